package unnamed;

import portal.publishers.Converter;

// A port's mode as the device holds it (a code) and as the screens show it (EthernetMode).
public final class ModeConverter implements Converter {
    public Object convert(Object value) {
        return EthernetMode.BY_CODE.lookup(((Number) value).intValue());
    }

    public Object convertBack(Object value) {
        return new NumericValue(((AttributedEnum) value).getCode());
    }
}
