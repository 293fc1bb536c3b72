/*
 * Maps a channel address to the prefix VC followed by the address's first part, so a part of 7
 * gives VC7. The target must be a ChannelAddress.
 */
package portal.diagnostics.ethernet;

import portal.publishers.ValueMapper;

import unnamed.ChannelAddress;

final class VcLabelFunction implements ValueMapper {
    VcLabelFunction(ChannelDiagnostics owner) {
    }

    public final Object map(Object target) {
        ChannelAddress address = (ChannelAddress) target;
        int channelNumber = address.getPart(0);
        return new StringBuffer().append("VC").append(channelNumber).toString();
    }
}
