/*
 * Factory that builds a VlanBridgingMode from a name and number, with no attributes.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

final class VlanBridgingModeFactory extends EnumFactory
{
    @Override
    public final AttributedEnum create(String name, int n) {
        return new VlanBridgingMode(name, n, new AttributeSpec[0]);
    }
}
