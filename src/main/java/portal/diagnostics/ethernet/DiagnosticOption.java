package portal.diagnostics.ethernet;

import unnamed.AttributedEnum;

/** A diagnostics option value (the OPTION key's type). */
public final class DiagnosticOption extends AttributedEnum {
    private DiagnosticOption(String name, int code) {
        super(name, code);
    }
}
