/*
 * Builds a Swing view of a ring's west and east ports as rows of icons, each gated by a condition,
 * and redraws them when port states change. The constructor loads icons, creates condition objects
 * that are handed this panel, and groups icons into IconRow instances held in rows and in two
 * PortGroup instances. It then nests everything with GridBagLayout: port rows in portPanel,
 * portPanel between two side panels in boxPanel, and boxPanel beside a pole image. update stores
 * new states and targets in package-visible fields, then refreshes every row and both groups.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import wmt.common.framework.OptionalValue;
import wmt.common.gui.utilities.Icons;
import wmt.common.gui.views.ViewPanel;

public final class RingDetailPanel extends ViewPanel {

    /**
     * Loaded once per panel from image resources; each goes into one or more ConditionalIcon
     * entries below, except busIcon, which centerLabel shows permanently.
     */
    private final Icon shortPathIcon;
    private final Icon crossIcon;
    private final Icon busIcon;
    private final Icon westLoopbackIcon;
    private final Icon eastLoopbackIcon;
    private final Icon placeholderIcon;
    private final Icon longPathIcon;
    /**
     * Taken from the descriptor's ports; each appears both in a port row under Condition.DEFAULT
     * and in one side panel.
     */
    private Icon eastIcon;
    private Icon westIcon;
    /**
     * Raw list of every IconRow built in the constructor, in creation order 1, 2, 3, 4, 5, 7, 8, 9
     * (there is no row 6); update casts each element back to IconRow.
     */
    private List rows;
    /**
     * Set once in the constructor: topGroup holds rows 5, 4 and 3 under the west label,
     * bottomGroup rows 7, 1 and 2 under the east label.
     */
    private PortGroup bottomGroup;
    private PortGroup topGroup;
    ViewPanel portPanel;
    private JLabel centerLabel;

    /**
     * Both ports of cellData must be non-null, since each port's icon is read at once; a null port
     * throws NullPointerException before any layout.
     */
    public RingDetailPanel(RingDescriptor cellData) {

        shortPathIcon = Icons.load(this, "ring_short_path.gif");
        crossIcon = Icons.load(this, "ring_cross.gif");
        busIcon = Icons.load(this, "ring_bus.gif");
        westLoopbackIcon = Icons.load(this, "ring_west_facing_loopback.png");
        eastLoopbackIcon = Icons.load(this, "ring_east_facing_loopback.png");
        placeholderIcon = Icons.PLACEHOLDER.getIcon(this, false);
        longPathIcon = Icons.load(this, "ring_long_path.gif");

        // These assignments must precede the rows and layout: row1 and row4 read westIcon and
        // eastIcon, and the layout code adds into portPanel and centerLabel.
        this.portPanel = new PortPanel(this);
        centerLabel = new JLabel(busIcon);
        eastIcon = cellData.getEastPort().getIcon();
        westIcon = cellData.getWestPort().getIcon();
        // Each text area shows two lines: the port's name, then the fixed word East or West.
        eastText = new JTextArea(cellData.getEastName() + "\nEast");
        westText = new JTextArea(cellData.getWestName() + "\nWest");

        setLayout(new GridBagLayout());

        // create the box panel
        ViewPanel boxPanel = new ViewPanel();

        // configure the text areas for the labels of the east/west ports
        eastText.setFont(smallFont);
        westText.setFont(smallFont);
        eastText.setEditable(false);
        eastText.setOpaque(false);
        westText.setEditable(false);
        westText.setOpaque(false);

        // configure the port inner containing panel
        portPanel.setLayout(new GridBagLayout());
        portPanel.setEnabled(true);

        // create the rows
        // conditions for the port icons
        final WestFacingWestPort westFacingWestPort = new WestFacingWestPort(this);
        final EastFacingEastPort eastFacingEastPort = new EastFacingEastPort(this);
        final Condition eastFacingEastPortFn = Conditions.negate(eastFacingEastPort);
        final EastFacingWestPort eastFacingWestPort = new EastFacingWestPort(this);
        final Condition westFacingWestPortFn = Conditions.negate(westFacingWestPort);
        final WestFacingEastPort westFacingEastPort = new WestFacingEastPort(this);
        rows = new ArrayList<>();

        // create row 1
        IconRow row1 = new IconRow(GridBagConstraints.CENTER);
        // The cross is paired with the west port icon under Condition.DEFAULT; row 4 mirrors this
        // with the west-facing-west negation and the east icon.
        row1.add(new ConditionalIcon(crossIcon, eastFacingEastPortFn));
        row1.add(new ConditionalIcon(westIcon, Condition.DEFAULT));
        rows.add(row1);

        // create row 2
        IconRow row2 = new IconRow(GridBagConstraints.CENTER);
        // Rows 2 and 3 each hold only the placeholder icon, gated by the east-facing-west and
        // west-facing-east conditions.
        row2.add(new ConditionalIcon(placeholderIcon, eastFacingWestPort));
        rows.add(row2);

        // create row 3
        IconRow row3 = new IconRow(GridBagConstraints.CENTER);
        row3.add(new ConditionalIcon(placeholderIcon, westFacingEastPort));
        rows.add(row3);

        // create row 4
        IconRow row4 = new IconRow(GridBagConstraints.CENTER);
        row4.add(new ConditionalIcon(crossIcon, westFacingWestPortFn));
        row4.add(new ConditionalIcon(eastIcon, Condition.DEFAULT));
        rows.add(row4);

        // create row 5
        IconRow row5 = new IconRow();
        row5.add(new ConditionalIcon(shortPathIcon, westFacingWestPort));
        row5.add(new ConditionalIcon(westLoopbackIcon, westFacingWestPortFn));
        // Rows 5, 4 and 3 go into topGroup in that order; row 5 is also added to rows here, rows 4
        // and 3 were added earlier.
        topGroup = new PortGroup(Messages.westLabel.format(new String[0]), westFacingEastPort, westFacingWestPort);
        topGroup.add(row5);
        topGroup.add(row4);
        topGroup.add(row3);
        rows.add(row5);

        // create row 7
        IconRow row7 = new IconRow(GridBagConstraints.EAST);
        row7.add(new ConditionalIcon(shortPathIcon, eastFacingEastPort));
        row7.add(new ConditionalIcon(eastLoopbackIcon, eastFacingEastPortFn));
        // Mirrors topGroup with the east label and the east-facing conditions; row 7 is built with
        // EAST alignment, whereas row 5 uses IconRow's no-argument constructor.
        bottomGroup = new PortGroup(Messages.eastLabel.format(new String[0]), eastFacingWestPort, eastFacingEastPort);
        bottomGroup.add(row7);
        bottomGroup.add(row1);
        bottomGroup.add(row2);
        rows.add(row7);

        // create row 8
        IconRow row8 = new IconRow();
        // Rows 8 and 9 belong to no group and sit in boxPanel on either side of portPanel rather
        // than inside it.
        row8.add(new ConditionalIcon(longPathIcon, eastFacingEastPort));
        rows.add(row8);

        // create row 9
        IconRow row9 = new IconRow();
        row9.add(new ConditionalIcon(longPathIcon, westFacingWestPort));
        rows.add(row9);

        // lay out the first row of labels
        portPanel.setBorder(
                BorderFactory.createCompoundBorder(
                        BorderFactory.createLineBorder(Color.black, 2),
                        paddingBorder
                )
        );

        JLabel titleLabel = createTitleLabel(Color.BLACK);

        // portPanel first gets a 2-pixel black line with paddingBorder inside it. The title spans
        // columns 1 to 5 with a relative row and a 12-pixel gap below; every other cell has an
        // explicit position: names in row 0, port rows in rows 1 and 2, columns 1 and 2 left of
        // centerLabel, columns 4 to 6 right of it.
        portPanel.add(titleLabel,
                new GridBagConstraints(
                        1, GridBagConstraints.RELATIVE,
                        5, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(
                                0, 0, 12, 0
                        ),
                        0, 0
                )
        );

        // Spans columns 1 and 2 and anchors bottom-left, so the name sits directly above rows 1
        // and 7.
        portPanel.add(
                westText,
                new GridBagConstraints(
                        1, 0,
                        2, 1,
                        0.0, 0.0,
                        GridBagConstraints.SOUTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        // Row 1 over row 2 in column 1; row 2 anchors top-left so it stays at the top of its cell.
        portPanel.add(row1,
                new GridBagConstraints(
                        1, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        portPanel.add(row2,
                new GridBagConstraints(
                        1, 2,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        // Row 7 sits in column 2 of row 1, between row 1 and centerLabel.
        portPanel.add(row7,
                new GridBagConstraints(
                        2, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        // ipady of 48 adds 48 pixels to this spacer's minimum height, setting a floor for row 0,
        // where the two name areas sit.
        portPanel.add(
                new Spacer(),
                new GridBagConstraints(
                        2, 0,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 48
                )
        );
        // Spanning rows 0 to 2 in column 3 puts the bus icon between the west and east columns
        // across the name row and both port rows.
        portPanel.add(centerLabel,
                new GridBagConstraints(
                        3, 0,
                        1, 3,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        // Row 5 in column 4 mirrors row 7 on the other side of the bus icon.
        portPanel.add(row5,
                new GridBagConstraints(
                        4, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        // Spans columns 5 and 6 and anchors bottom-right, mirroring westText.
        portPanel.add(
                eastText,
                new GridBagConstraints(
                        5, 0,
                        2, 1,
                        0.0, 0.0,
                        GridBagConstraints.SOUTHEAST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        // Rows 4 and 3 stack in column 5 as rows 1 and 2 do in column 1, with row 3 anchored
        // top-left.
        portPanel.add(row4,
                new GridBagConstraints(
                        5, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );
        portPanel.add(row3,
                new GridBagConstraints(
                        5, 2,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );

        // create the side panels
        JPanel westPanel = createSidePanel(westIcon, false);
        // westPanel passes false and eastPanel true; createSidePanel uses this flag to pick the
        // label text and which side gets an edge line.
        JPanel eastPanel = createSidePanel(eastIcon, true);

        // lay out the box panel
        // --------------------------------
        boxPanel.setLayout(new GridBagLayout());

        // add a spacer
        boxPanel.add(
                new Spacer(),
                new GridBagConstraints(
                        1, 0,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.BOTH,
                        new Insets(12, 0, 0, 0),
                        0, 0
                )
        );

        // add the westPanel
        boxPanel.add(
                westPanel,
                new GridBagConstraints(
                        1, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.EAST,
                        GridBagConstraints.VERTICAL,
                        new Insets(0, 12, 0, 0),
                        0, 0
                )
        );

        // Row 1 of boxPanel runs westPanel, row 8, portPanel, row 9, eastPanel from left to right;
        // the row-0 spacer adds a 12-pixel top inset, westPanel a 12-pixel left inset, and
        // VERTICAL fill stretches each to the row height.
        boxPanel.add(row8,
                new GridBagConstraints(
                        2, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.VERTICAL,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );

        // add the center panel
        boxPanel.add(portPanel,
                new GridBagConstraints(
                        3, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.VERTICAL,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );

        boxPanel.add(row9,
                new GridBagConstraints(
                        4, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.VERTICAL,
                        new Insets(0, 0, 0, 0),
                        0,0
                )
        );

        // add the eastPanel
        boxPanel.add(
                eastPanel,
                new GridBagConstraints(
                        5, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.VERTICAL,
                        new Insets(0, 0, 0, 0),
                        0, 0
                )
        );

        // configure the box
        boxPanel.setBorder(
                BorderFactory.createCompoundBorder(
                        BorderFactory.createLineBorder(Color.GRAY),
                        BorderFactory.createEmptyBorder(
                                0, 18, 12, 30
                        )
                )
        );
        // The box takes column 1 with 60 pixels on each side, the pole column 2 offset 32 pixels
        // down; the trailing spacer in column 3 is the only component with nonzero weights, so it
        // absorbs all spare space and keeps box and pole at preferred size in the top-left.
        add(
                boxPanel,
                new GridBagConstraints(
                        1, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 60, 0, 60),
                        0, 0
                )
        );

        // add the pole
        ImageIcon poleIcon = Icons.POLE.getIcon(this, false);
        JLabel poleLabel = new JLabel(poleIcon);
        add(
                poleLabel,
                new GridBagConstraints(
                        2, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(32, 0, 0, 0),
                        0, 0
                )
        );

        // add a spacer
        add(
                new Spacer(),
                new GridBagConstraints(
                    3, 1,
                    1, 1,
                    1.0, 1.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0),
                    0, 0
                )
        );
    }

    /**
     * Declared after the constructor but final, so the constructor must assign each exactly once.
     */
    private final JTextArea eastText;
    private final JTextArea westText;
    /**
     * Inner part of the compound borders of portPanel and every side panel: 4 pixels top and
     * bottom, 8 left and right.
     */
    private static Border paddingBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
    /**
     * Static, so both fonts exist before any constructor runs even though they are declared after
     * it.
     */
    private static final Font smallFont = new Font(Messages.fontName.format(new String[0]), Font.PLAIN, 10);
    private static final Font largeFont = new Font(Messages.fontName.format(new String[0]), Font.PLAIN, 12);

    /**
     * All four start INACTIVE and keep that until the first update call.
     */
    PortState leftState = PortState.INACTIVE;
    PortState leftTarget = PortState.INACTIVE;
    PortState rightState = PortState.INACTIVE;
    PortState rightTarget = PortState.INACTIVE;

    /**
     * Builds a single GridBagLayout column holding a title, spacers, the port name and the port
     * icon. isLeftSide true gives the east label and a left edge line; false gives the west label
     * and a right edge line.
     */
    private JPanel createSidePanel(Icon portIcon, boolean isLeftSide) {
        
        JLabel portText = new JLabel(
                isLeftSide ? Messages.eastLabel.format(new String[0]) : Messages.westLabel.format(new String[0])
        );
        portText.setFont(smallFont);
        // Both the name and the icon are disabled, so Swing paints them in its disabled style.
        portText.setEnabled(false);

        JLabel icon = new JLabel(portIcon);
        icon.setEnabled(false);

        // create the panel
        ViewPanel sidePanel = new ViewPanel();
        sidePanel.setLayout(new GridBagLayout());
        sidePanel.registerComponent(portText);
        sidePanel.registerComponent(icon);

        // add the label to the top of the side panel
        JLabel titleLabel = createTitleLabel(Color.GRAY);
        // Title, spacer and port name all use gridy 1, the icon and the next spacer gridy 2; the
        // spacers' ipady of 48 and 32 set minimum heights for those rows, and the gridy-10 spacer
        // with weighty 1.0 takes the leftover height.
        sidePanel.add(titleLabel,
                new GridBagConstraints(
                        0, 1,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 12, 0),
                        0, 0
                )
        );

        // vertical spacer
        sidePanel.add(
                new Spacer(),
                new GridBagConstraints(
                        0, 1,
                        1, 1,
                        0.0, 0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 48
                )
        );

        sidePanel.add(portText,
            new GridBagConstraints(
                0, 1,
                1, 1,
                0.0, 0.0,
                GridBagConstraints.SOUTH,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0),
                0 , 0
            )
        );

        sidePanel.add(icon,
            new GridBagConstraints(
                0, 2,
                1, 1,
                0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0),
                0 , 0
            )
        );

        // add a spacer at the bottom
        sidePanel.add(new Spacer(),
                new GridBagConstraints(
                        0, 2,
                        1, 1,
                        0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 32));

        // add a spacer that takes the remaining height
        sidePanel.add(
                new Spacer(),
                new GridBagConstraints(
                        0, 10,
                        1, 1,
                        0.0, 1.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 0
                )
        );

        // Example: isLeftSide false gives matte insets of 2 on top, 0 on the left, 2 on the bottom
        // and 2 on the right.
        sidePanel.setBorder(
                BorderFactory.createCompoundBorder(
                    BorderFactory.createMatteBorder(
                            2,
                            isLeftSide ? 2 : 0,
                            2,
                            isLeftSide ? 0 : 2,
                            Color.gray
                    ),
                    paddingBorder
                )
        );
        
        return sidePanel;
    }

    /**
     * Title labels use largeFont and the caller's colour: black for the port panel, grey for the
     * side panels.
     */
    private static JLabel createTitleLabel(Color textColor) {
        JLabel titleLabel = new JLabel(Messages.ringTitle.format(new String[0]));
        titleLabel.setFont(largeFont);
        titleLabel.setForeground(textColor);
        return titleLabel;
    }

    /**
     * An absent target becomes ACTIVE, while a present one is cast to PortState, so any other
     * value type throws ClassCastException; a null OptionalValue throws NullPointerException. All
     * four fields are set before any refresh, so no refresh runs with a mix of old and new fields.
     */
    public void update(
            PortState leftState,
            OptionalValue leftTargetStatus,
            PortState rightState,
            OptionalValue rightTargetStatus) {

        this.leftState = leftState;
        this.rightState = rightState;
        // Example: leftTargetStatus absent and leftState INACTIVE store leftTarget ACTIVE, and
        // matches(INACTIVE, ACTIVE) is then false.
        this.leftTarget =
                leftTargetStatus.isAbsent() ?
                        PortState.ACTIVE :
                        (PortState)leftTargetStatus.getValue();

        this.rightTarget =
                rightTargetStatus.isAbsent() ?
                        PortState.ACTIVE :
                        (PortState)rightTargetStatus.getValue();

        // Rows refresh in list order, 1 to 5 then 7 to 9, then topGroup, then bottomGroup.
        for (int i = 0; i < rows.size(); i++) {
            ((IconRow)rows.get(i)).refresh();
        }

        topGroup.refresh();
        bottomGroup.refresh();
    }

    /**
     * An ACTIVE target matches only an ACTIVE state; an INACTIVE target matches any state; any
     * other target, null included, never matches.
     */
    static boolean matches(PortState state, PortState target) {

        // if the target state is active
        if (target == PortState.ACTIVE) {
            return state == PortState.ACTIVE ? true : false;
        }

        // an inactive target always matches
        if (target == PortState.INACTIVE) { return true; }

        return false;
    }
}
