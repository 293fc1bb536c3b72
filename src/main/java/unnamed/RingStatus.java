package unnamed;

import java.util.Arrays;

/** One ring as the device reports it, with the time its report last changed (its age fades its row). */
public final class RingStatus {
    private final int index;
    private final Object name;
    private final Object state;
    private final int priority;
    private final Object owner;
    private final Object role;
    private final Object[] members;
    private long changed;
    private boolean selected;

    /** members: the device's comma-separated list; since: when this report was first seen. */
    public RingStatus(int index, Object name, Object state, int priority, Object owner, Object role, String members,
            long since) {
        this.index = index;
        this.name = name;
        this.state = state;
        this.priority = priority;
        this.owner = owner;
        this.role = role;
        this.members = members == null || members.length() == 0 ? new Object[0] : members.split(",\\s*");
        this.changed = since;
    }

    /** Keeps the older status's age when the device reports the same about the ring as then. */
    void keepAge(RingStatus other) {
        if (other != null && other.index == index && String.valueOf(other.name).equals(String.valueOf(name))
                && String.valueOf(other.state).equals(String.valueOf(state)) && other.priority == priority
                && String.valueOf(other.owner).equals(String.valueOf(owner))
                && String.valueOf(other.role).equals(String.valueOf(role)) && Arrays.equals(other.members, members)) {
            changed = other.changed;
        }
    }

    public int getIndex() {
        return index;
    }

    public Object getName() {
        return name;
    }

    public Object getState() {
        return state;
    }

    public int getPriority() {
        return priority;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getRole() {
        return role;
    }

    public Object[] getMembers() {
        return members;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Milliseconds since the device's report of this ring last changed. */
    public long getAge() {
        return System.currentTimeMillis() - changed;
    }
}
