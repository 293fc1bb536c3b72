package unnamed;

import syviza.definition.ObjectId;

/** An object with state: its id and the group it belongs to. */
public interface StateObject {
    ObjectId getObjectId();

    IndexGroup getGroup();
}
