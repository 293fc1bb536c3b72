/*
 * Operation that publishes a Boolean combining an enable condition, a gate and an inverted input
 * for one item. create builds the inverted input from the item's inputs. createWith accepts a
 * ready inverted input, adds gate and enable publishers from the config, and wraps the operation
 * in an OperationValue. The three publishers are reported as its operands.
 */
package unnamed;

import portal.publishers.Operation;
import portal.publishers.OperationValue;
import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

public final class GatedInversion implements Operation {
  private final ValuePublisher gate;
  private final ValuePublisher inverted;
  private final ValuePublisher enabled;
  private final ItemDescriptor label;

  private GatedInversion(ValuePublisher gate, ValuePublisher inverted, ValuePublisher enabled, ItemDescriptor label) {
    this.gate = gate;
    this.inverted = inverted;
    this.enabled = enabled;
    this.label = label;
  }

  public static ValuePublisher create(final ConfigModel config, final ConfigScope context, final ItemDescriptor label)
  {
    return createWith(config, context, InvertedInputs.create(
      config, context, Inputs.create(config, context, label).getPublisher(), label), label);
  }

  public static ValuePublisher createWith(final ConfigModel config, final ConfigScope context,
    ValuePublisher inverted, final ItemDescriptor label)
  {
    ValuePublisher gate = Gates.createGate(new ConfigContext(config, context));
    ValuePublisher enabled = EnableConditions.create(config, context, label);
    return new OperationValue(new GatedInversion(gate, inverted, enabled, label));
  }

  /**
   * Order of checks: disabled gives false, an undefined gate gives true, a defined blocked gate
   * gives false, and otherwise the result negates the inverted input. So with the item enabled and
   * the gate open, an inverted value of true yields false.
   */
  public Object operate() {
    if (!((Boolean) enabled.getValue()).booleanValue())
      return Boolean.FALSE;
    else {
      GateState gateState = (GateState) gate.getValue();
      if (gateState.isDefined())
        return gateState.isBlocked() ? Boolean.FALSE :
          DateRangeFormatter.boxBoolean(!((Boolean) inverted.getValue()).booleanValue());
      else
        return Boolean.TRUE;
    }
  }

  public void inverse(Object value) {}

  public String toString() {
    return label.getLabel();
  }

  public Publisher[] getOperands() {
    return new ValuePublisher[] {gate, inverted, enabled};
  }


}
