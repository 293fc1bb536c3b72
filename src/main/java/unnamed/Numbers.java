package unnamed;

import java.util.ArrayList;
import java.util.List;

// Lists of whole numbers.
public final class Numbers {
    private Numbers() {
    }

    /** count numbers from first on. */
    public static List createList(int count, int first) {
        List numbers = new ArrayList();
        for (int i = 0; i < count; i++) {
            numbers.add(Integer.valueOf(first + i));
        }
        return numbers;
    }
}
