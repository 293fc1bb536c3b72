package portal.ui.widgets;

/** The name some callers use for a binder that reruns a trigger on each change of its sources. */
public class ChangeWatcher extends SourceBinder {
}
