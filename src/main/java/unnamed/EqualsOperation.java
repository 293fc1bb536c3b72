package unnamed;

import portal.publishers.MappedValue;
import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.ValueSource;

/**
 * Equality follows the left value's equals, so a null left value throws NullPointerException.
 */
public class EqualsOperation implements Operation {
	
	private ValueSource left;
	private ValueSource right;
	
	/**
	 * Creates a mapping of the comparison of two mappings
	 * @param left left hand side ValueSource
	 * @param right right hand side ValueSource
	 * @return a composite mapped operation
	 */
	public static ValueSource create(ValueSource left, ValueSource right) {
		// The mapping wraps ValueComparison, not this class.
		return new MappedValue(new ValueComparison(left, right), left, right);
	}
	
	/**
	 * Creates the object
	 * @param left the left hand side
	 * @param right the right hand side
	 */
	EqualsOperation(ValueSource left, ValueSource right) {
		this.left = left;
		this.right = right;
	}
	
	/**
	 * Leaves both operands null, so operate() throws until they are set.
	 */
	public EqualsOperation() {
	}
	
	@Override
	public Operand[] getOperands() {
		return new Operand[] {
				left,
				right,
		};
	}

	/**
	 * A comparison result cannot be written back to its operands.
	 */
	@Override
	public void inverse(Object value) {
		// no op
	}

	@Override
	public Object operate() {
		return DateRangeFormatter.boxBoolean(this.left.getValue().equals(this.right.getValue()));
	}
}
