package unnamed;

// A destination an alarm event is sent to.
public final class AlarmTarget {
    private AlarmTarget() {
    }
}
