package wmt.common.framework;

/** Makes device values and tables, and reads one of them from the device again on request. */
public interface SourceProvider {
    void refresh(Object source);
}
