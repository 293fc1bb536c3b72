package wmt.common.framework;

/** A piece of work run on a worker. */
public interface Task {
    void run();
}
