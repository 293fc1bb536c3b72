package portal.publishers;

import unnamed.Trigger;

/** Runs an action each time a source changes. */
public final class ActionBinding {
    private ActionBinding() {
    }

    public static Object create(Notifier source, Trigger action) {
        source.addTrigger(action);
        return action;
    }
}
