/*
 * Queue number value: equality and hash use only the number, and the text form is the bare number,
 * so queue 3 shows as "3".
 */
package unnamed;

// A port's queue, shown by its number.
public final class QueueId {
    private final int number;

    public QueueId(int number) {
        this.number = number;
    }

    public boolean equals(Object o) {
        return o instanceof QueueId && ((QueueId) o).number == number;
    }

    public int hashCode() {
        return number;
    }

    public String toString() {
        return String.valueOf(number);
    }
}
