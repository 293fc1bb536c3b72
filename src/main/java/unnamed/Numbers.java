package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

// Lists of whole numbers; an instance is the step of the numbers a field takes.
public final class Numbers {
    private final BigDecimal step;

    public Numbers(BigDecimal step) {
        this.step = step;
    }

    /** count numbers from first on. */
    public static List createList(int count, int first) {
        List numbers = new ArrayList();
        for (int i = 0; i < count; i++) {
            numbers.add(Integer.valueOf(first + i));
        }
        return numbers;
    }

    /** The text's number where it is a multiple of the step, else null. */
    BigDecimal parse(String text) {
        try {
            BigDecimal number = new BigDecimal(text.trim());
            return number.remainder(step).signum() == 0 ? number : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The number with as many decimals as the step. */
    String format(Number value) {
        return new BigDecimal(value.toString()).setScale(step.scale(), RoundingMode.HALF_UP).toPlainString();
    }
}
