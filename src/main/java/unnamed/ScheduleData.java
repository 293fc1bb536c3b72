package unnamed;

/** A port's queue schedule, written to the device as its text. */
public interface ScheduleData extends ConvertedValue {
    String toText();
}
