/*
 * Factory that builds an OptionValue from a name and number, with no attributes.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

final class OptionValueFactory extends EnumFactory
{
    @Override
    public final AttributedEnum create(String name, int n) {
        return new OptionValue(name, n, new AttributeSpec[0]);
    }
}
