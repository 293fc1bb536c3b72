package unnamed;

/** The unit value of a configurable item. */
public interface UnitValue {
}
