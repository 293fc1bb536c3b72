package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import wmt.common.framework.FormattedItem;
import syviza.definition.PropertyType;
import wmt.common.framework.ItemStatus;

/**
 * A formatted item with unit, type, status, mode and decimal values. The property type used to
 * configure it is also available.
 */
public interface ConfigurableFormatted extends FormattedItem {

    UnitValue getUnitValue();

    void setUnitValue( final UnitValue unitValue );

    TypeValue getTypeValue();

    void setTypeValue( final TypeValue typeName );

    ItemStatus getStatus();

    void setStatus( final ItemStatus state );

    SdhLevel getMode();

    void setMode( final SdhLevel mode );

    BigDecimal getDecimalValue();

    void setDecimalValue( final BigDecimal decimalValue );

    /**
     * Unlike getDecimalValue, this has no setter in this interface.
     */
    BigDecimal[] getDecimalValues();

    DecimalFormat getDecimalFormat();

    /**
     * Return the property type used to configure this object.
     *
     * @return the property type used to configure this item.
     */
    PropertyType getPropertyType();
}
