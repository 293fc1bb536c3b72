package unnamed;

import java.util.LinkedList;

/** Object messages in the order they were enqueued; take waits for one. */
public class MessageQueue {
    private final LinkedList messages = new LinkedList();

    public synchronized void enqueue(ObjectMessage message) {
        messages.addLast(message);
        notifyAll();
    }

    public synchronized ObjectMessage take() throws InterruptedException {
        while (messages.isEmpty()) {
            wait();
        }
        return (ObjectMessage) messages.removeFirst();
    }

    public synchronized int size() {
        return messages.size();
    }
}
