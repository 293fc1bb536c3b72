package wmt.common.gui.views;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

/** Small view helpers: spacers and publishers of plain values. */
public final class Views {
    private Views() {
    }

    /** A spacer that fills the spare room vertically, or horizontally. */
    public static Component createSpacer(boolean vertical) {
        return vertical ? Box.createRigidArea(new Dimension(0, 8)) : Box.createRigidArea(new Dimension(8, 0));
    }

    /** The value if it is a publisher; else a publisher of it (false when there is none). */
    public static Publisher toPublisher(Object value) {
        if (value instanceof Publisher) {
            return (Publisher) value;
        }
        return new ConstantPublisher(value == null ? Boolean.FALSE : value);
    }
}
