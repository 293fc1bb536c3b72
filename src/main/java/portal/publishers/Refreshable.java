package portal.publishers;

/** Something a publisher group gathers to be read again together. */
public interface Refreshable {
}
