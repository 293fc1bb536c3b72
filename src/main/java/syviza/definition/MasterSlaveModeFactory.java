/*
 * Builds a MasterSlaveMode from a name and number with no attributes, for the EnumType.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

final class MasterSlaveModeFactory extends EnumFactory
{
    @Override
    public final AttributedEnum create(String name, int n) {
        return new MasterSlaveMode(name, n, new AttributeSpec[0]);
    }
}
