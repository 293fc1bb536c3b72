package unnamed;

import java.util.Arrays;

import syviza.definition.ObjectId;

/**
 * Enqueues object messages on a message queue for a fixed
 * sender and priority.
 */
public final class ObjectMessenger
{
    /**
     * Creates a new ObjectMessenger.
     *
     * @param queue                 the queue used to enqueue
     *                              messages
     * @param sender                the sender of the message
     * @param priority              the priority of the message
     */
    public static ObjectMessenger create(final MessageQueue queue,
                                         final MessageSender sender,
                                         final int priority)
    {
        return new ObjectMessenger(queue, sender, priority);
    }

    /**
     * Constructs an ObjectMessenger.
     *
     */
    private ObjectMessenger(
        final MessageQueue queue,
        final MessageSender sender, final int priority)
    {
        m_queue = queue;
        m_sender = sender;
        m_priority = priority;
    }

    /**
     * Enqueues a message to the object specified by the provided ObjectId
     * on the message queue used by this instance.
     */
    private void enqueueSingle(
        final ObjectId objectId,
        final int groupIndex)
    {
        enqueue(m_queue, m_sender, objectId, m_priority, groupIndex);
    }

    public static void enqueue(
        
        MessageQueue queue,
        MessageSender sender,
        
        ObjectId objectId,
        
        int priority,
        int groupIndex)
    {
        // The group index is set before enqueueing, so the queue only ever receives the complete
        // message.
        ObjectMessage msg = new ObjectMessage(sender, objectId, priority);

        msg.setGroupIndex(groupIndex);
        queue.enqueue (msg);
    }

    /**
     * Enqueues messages to the objects with ids objectId1 and objectId2.
     * The first object goes first only when groupIndex1 is 0.
     */
    public final void enqueuePair(
        ObjectId objectId1, int groupIndex1,
        ObjectId objectId2, int groupIndex2)
    {
        // A zero first group index sends the first object ahead; any other value sends the second
        // object ahead.
        if (groupIndex1 == 0) {
            enqueueSingle(objectId1, groupIndex1);
            enqueueSingle(objectId2, groupIndex2);
        } else {
            enqueueSingle(objectId2, groupIndex2);
            enqueueSingle(objectId1, groupIndex1);
        }
    }

    /**
     * Returns the first index of the first object's group. An empty array fails the assertion when
     * assertions are enabled; otherwise it returns -1.
     */
    public static int firstIndex (Object _stateObjects [])
    {
        if (_stateObjects.length == 0) {
            assert (false);
            return -1;
        }

        // Every element must be a StateObject, or the cast throws.
        IndexGroup  group = ((StateObject)_stateObjects[0]).getGroup();
        return group.get(0);
    }

    /**
     * Returns the group of the first object. An empty array fails the assertion when enabled;
     * otherwise a new IndexGroup built with 0 is returned.
     */
    public static IndexGroup firstGroup (Object _stateObjects[])
    {
        if (_stateObjects.length == 0) {
            assert (false);
            return new IndexGroup (0);
        }
        return ((StateObject)_stateObjects[0]).getGroup();
    }

    /**
     * Linear search by ObjectId equality that returns the first match. With no match the assertion
     * fails when enabled; otherwise null is returned.
     */
    public static StateObject findObject (Object _stateObjects[], ObjectId  objectId)
    {
        for (int i = 0; i < _stateObjects.length; ++i) {
            StateObject  stateObject = (StateObject)_stateObjects[i];
            if (stateObject.getObjectId().equals(objectId)) {
                return stateObject;
            }
        }
        // The message text calls asString on objectId, so objectId must be non-null when
        // assertions are on.
        assert (false) : "ObjectId " + objectId.asString() + " not found in objects " + Arrays.asList(_stateObjects);
        return null;
    }

    // ---------------------------------------------------------------------

    private final MessageQueue m_queue; // the queue used to enqueue messages

	private final MessageSender m_sender; // the sender of the message
    
    private final int           m_priority; // the priority of the message

}
