package unnamed;

// An AttributedEnum whose code is a protocol number.
public class CodedEnum extends AttributedEnum {
    protected CodedEnum(String name, int code) {
        super(name, code);
    }

    public final int getNumber() {
        return getCode();
    }
}
