package portal.publishers;

/** A table interface: each no-argument method names one column; TableBindings implements it. */
public interface TableColumns {
}
