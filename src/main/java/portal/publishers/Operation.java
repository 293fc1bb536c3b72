package portal.publishers;

/** A two-way operation on operands: operate computes a value, inverse writes one back. */
public interface Operation {
    Operand[] getOperands();

    Object operate();

    void inverse(Object value);
}
