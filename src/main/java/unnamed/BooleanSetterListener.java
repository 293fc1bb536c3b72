package unnamed;

/**
 * An extension of Lockable for boolean Attribute listeners.
 */
public interface BooleanSetterListener extends Lockable {
   /**
    * Called when a GUI control changes a boolean Attribute.
    *
    * @param newValue true if the control has been set true, false otherwise.
    */
   void setValue(boolean newValue);
}
