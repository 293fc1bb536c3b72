/*
 * Factory that builds a CeTrunkMode from a name and number, with no attributes.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

final class CeTrunkModeFactory extends EnumFactory
{
    @Override
    public final AttributedEnum create(String name, int n) {
        return new CeTrunkMode(name, n, new AttributeSpec[0]);
    }
}
