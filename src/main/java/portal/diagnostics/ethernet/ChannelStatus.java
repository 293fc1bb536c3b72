/*
 * Three named status codes, 0 to 2, and a lookup from a device code to one of them.
 */
package portal.diagnostics.ethernet;

import unnamed.AttributedEnum;

/** A channel's diagnostics result as the device codes it. */
final class ChannelStatus extends AttributedEnum {
    static final ChannelStatus NONE = new ChannelStatus("None", 0);
    static final ChannelStatus PASSED = new ChannelStatus("Passed", 1);
    static final ChannelStatus FAILED = new ChannelStatus("Failed", 2);

    private ChannelStatus(String name, int code) {
        super(name, code);
    }

    static ChannelStatus of(int code) {
        ChannelStatus status = (ChannelStatus) fromCode(ChannelStatus.class, code);
        // A code that fromCode does not resolve comes back as NONE, so callers never see null.
        return status == null ? NONE : status;
    }
}
