package portal.publishers;

import unnamed.Trigger;

/** Something that can be watched: its triggers fire when it changes. */
public interface Notifier {
    void addTrigger(Trigger trigger);

    void removeTrigger(Trigger trigger);
}
