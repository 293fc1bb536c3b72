package wmt.common.framework;

/** One end of a connection; ConnectionKey pairs two of them. */
public interface Endpoint {
}
