/*
 * Holds what a message needs to reach one object. Sender, object and priority are fixed at
 * construction and read back through getters, while the group index can be set later.
 */
package unnamed;

import syviza.definition.ObjectId;

/** A message to one object, from a sender, at a priority, for a group index. */
public class ObjectMessage {
    private final MessageSender sender;
    private final ObjectId objectId;
    private final int priority;
    /**
     * Zero until setGroupIndex is called.
     */
    private int groupIndex;

    public ObjectMessage(MessageSender sender, ObjectId objectId, int priority) {
        this.sender = sender;
        this.objectId = objectId;
        this.priority = priority;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public MessageSender getSender() {
        return sender;
    }

    public ObjectId getObjectId() {
        return objectId;
    }

    public int getPriority() {
        return priority;
    }
}
