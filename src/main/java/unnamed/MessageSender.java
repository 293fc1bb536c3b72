package unnamed;

/** The sender an object message names. */
public interface MessageSender {
}
