/*
 * Sign-extends the low byte of a NumericValue and masks it back. convert turns 240 (0xF0) into -16
 * and returns values with bit 7 clear unchanged; convertBack turns -16 back into 240.
 */
package unnamed;

import portal.publishers.ValueConverter;

public final class ByteConverter implements ValueConverter {
	public ByteConverter() {}
	
	public Object convert(final Object value) {
		NumericValue i = (NumericValue) value;
	
		if ((i.intValue() & 0x80) != 0) {
			return new NumericValue(0xFFFFFF80 | i.intValue());
		} else {
			return i;
		}
	}
	
	public Object convertBack(Object value) {
		NumericValue i = (NumericValue) value;
		return new NumericValue(i.intValue() & 0x000000FF);
	}
}
