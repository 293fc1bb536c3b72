/*
 * Produces a read-only status text for a row from its port type, protected flag and queue mode;
 * setValue never changes the row and returns false. FLX_LNK ports report an undefined message, a
 * protected description chosen by the queue mode's border flag, or the mode's name. Other types
 * report the protected text or a text fixed by the type.
 */
package portal.config.ethernet.policer;

import portal.publishers.ConfigRecord;
import portal.publishers.ValueAccessor;

import unnamed.Messages;
import unnamed.QueueMode;

import syviza.definition.Columns;
import syviza.definition.EthernetCePortType;

final class StatusTextProvider implements ValueAccessor {
    
    StatusTextProvider(PolicerKeys userKeys) {}

    public boolean setValue(ConfigRecord row, Object value) {
        return false;
    }

    public Object getValue(ConfigRecord row) {
        EthernetCePortType type = (EthernetCePortType)row.get(PortConfigs.TYPE);
        boolean isProtected = (Boolean)row.get(PortConfigs.PROTECTED);
        if (type == EthernetCePortType.FLX_LNK) {
            QueueMode mode = (QueueMode)row.get(Columns.QUEUE_MODE);
            // UNDEFINED is checked before the protected flag, so a protected FLX_LNK port with an
            // undefined mode still shows the undefined message.
            if (mode == QueueMode.UNDEFINED) {
                return Messages.UNDEFINED_FORMAT.format(new String[] { Messages.UNDEFINED_DETAIL.format(new String[0]) });
            }
            if (isProtected) {
                return describeMode(mode.isBorder());
            }
            return mode.getName();
        } 
        // Protected ports of every type other than FLX_LNK get the non-border protected text.
        if (isProtected) {
            return describeMode(false);
        }
        if (type == EthernetCePortType.ELECTRICAL) {
            return QueueMode.STANDARD.getName();
        }
        if ((type == EthernetCePortType.TC_FLX_LNK)
                || (type == EthernetCePortType.TC_GIGA)) {
            return Messages.TC_PORT_TEXT.format(new String[0]);
        }
        if (type == EthernetCePortType.DPP_FLX_LNK) {
            return type.getName();
        }
        // Any type not matched above falls back to OTHER_TEXT.
        return Messages.OTHER_TEXT.format(new String[0]);
    }
    
    private static String describeMode(boolean border) {
        if (border) {
            return Messages.PROTECTED_BORDER_TEXT.format(new String[0]);
        }
        return Messages.PROTECTED_TEXT.format(new String[0]);
    }    
}
