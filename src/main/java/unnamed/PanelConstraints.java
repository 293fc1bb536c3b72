package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/** A child's cell in a GridBagLayout, in GridBagConstraints' terms. */
public class PanelConstraints extends GridBagConstraints {
    public PanelConstraints(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
            int anchor, int fill, Insets insets, int ipadx, int ipady) {
        super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady);
    }
}
