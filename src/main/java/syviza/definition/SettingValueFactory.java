/*
 * Factory that builds a SettingValue from a name and number, with no attributes.
 */
package syviza.definition;

import unnamed.AttributedEnum;
import unnamed.EnumFactory;

final class SettingValueFactory extends EnumFactory
{
    @Override
    public final AttributedEnum create(String name, int n) {
        return new SettingValue(name, n, new AttributeSpec[0]);
    }
}
