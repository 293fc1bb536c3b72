package wmt.common.framework;

/** A source that items are looked up in. */
public interface Lookup {
}
