/*
 * Starts tasks on named daemon threads and cancels them by interrupting.
 */
package unnamed;

/** Starts and cancels background tasks. */
public final class Tasks {
    public static Thread start(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    public static void cancel(Thread task) {
        // Only sets the interrupt flag; the task must check for it and end itself.
        task.interrupt();
    }
}
