/*
 * Queues SET batches and sends them from one daemon worker thread that the first submit starts.
 * Entries are ordered by priority rank, lowest rank first, then by submission sequence, so
 * requests of equal priority go in arrival order. Each batch's callback then receives the
 * IOException, or null when the set succeeded.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.PriorityBlockingQueue;

/** Sends queued SET requests to the device one at a time, higher priority first, else in order. */
public final class RequestQueue implements Runnable {
    private final SnmpManager manager;
    private final PriorityBlockingQueue pending = new PriorityBlockingQueue();
    /**
     * Increases under the instance lock and breaks ties between entries of equal rank.
     */
    private long sequence;
    private Thread worker;

    public RequestQueue(SnmpManager manager) {
        this.manager = manager;
    }

    public synchronized void submit(QueryCallback callback, RequestBatch batch, RequestOptions options) {
        pending.add(new Entry(callback, batch, options.getPriority().getRank(), sequence++));
        // The worker is created once, on demand; as a daemon it does not keep the JVM running.
        if (worker == null) {
            worker = new Thread(this, "snmp-requests");
            worker.setDaemon(true);
            worker.start();
        }
    }

    public void run() {
        while (true) {
            Entry entry;
            try {
                entry = (Entry) pending.take();
            } catch (InterruptedException e) {
                // An interrupt while waiting ends the worker loop.
                return;
            }
            IOException error = null;
            try {
                manager.set(entry.batch);
            } catch (IOException e) {
                error = e;
            }
            // The callback runs on the worker thread, so a slow callback delays the next request.
            entry.callback.answered(error);
        }
    }

    /** A queued request, ordered by priority rank then by arrival. */
    private static final class Entry implements Comparable {
        final QueryCallback callback;
        final RequestBatch batch;
        final int rank;
        final long sequence;

        Entry(QueryCallback callback, RequestBatch batch, int rank, long sequence) {
            this.callback = callback;
            this.batch = batch;
            this.rank = rank;
            this.sequence = sequence;
        }

        public int compareTo(Object other) {
            Entry entry = (Entry) other;
            if (rank != entry.rank) {
                // The smaller rank goes first: a NORMAL entry (rank 1) with sequence 0 waits
                // behind a HIGH entry (rank 0) with sequence 1.
                return rank - entry.rank;
            }
            // Compared rather than subtracted, because a long difference cannot be returned as an
            // int without overflow.
            return sequence < entry.sequence ? -1 : (sequence == entry.sequence ? 0 : 1);
        }
    }
}
