package portal.publishers;

/** Something a value or a task depends on. */
public interface Dependency {
}
