/*
 * Factory that builds a StateValue from a name and number, with no attributes.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

final class StateValueFactory extends EnumFactory
{
    @Override
    public final AttributedEnum create(String name, int n) {
        return new StateValue(name, n, new AttributeSpec[0]);
    }
}
