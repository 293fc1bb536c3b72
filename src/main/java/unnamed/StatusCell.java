/*
 * Builds the Swing component that shows one Cell's status: a root panel holding a composite panel
 * whose content depends on the kind of cell and on one of three size modes. The constructor first
 * derives an event-prefix publisher from the security id and builds market spread and state
 * publishers from it. It then lays out one of two variants. A supervised cell gets an icon, a name
 * label and two order indicators on a layered pane, with tooltip, background and indicator
 * bindings. A control or named cell gets a standalone icon and status text with a border binding.
 * Any other cell keeps an empty composite. The static loadIcon draws a cell icon with two colored
 * markers chosen from a status description.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.SwingConstants;

import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Source;
import portal.ui.widgets.PropertyBindings;
import wmt.common.framework.EventOID;
import wmt.common.framework.Theme;
import wmt.common.gui.utilities.GuiResources;
import wmt.common.gui.utilities.PortalLookAndFeel;
import wmt.common.gui.views.ViewPanel;

public final class StatusCell
{
    /**
     * Shorter form with no supervisors, service ids, alarm tree, indicator binder, bid or ask. A
     * supervised cell built this way skips the tooltip and indicator bindings, because each of
     * those requires non-null inputs.
     */
    public StatusCell(Cell cf, SizeMode inactiveMode,
    	Publisher securityId, Publisher mktData)
    {
        this(cf, securityId,
        	null, null, null, null, inactiveMode,
        	mktData, null, null);
    }
    
    // -------------------------------------------------------------------------
    
    public StatusCell(Cell cf, Publisher securityId,
    	Publisher supervisors, Publisher serviceIds, Publisher alarmTree,
    	IndicatorBinder updateHandler, SizeMode inactiveMode,
    	Publisher mktData, Publisher mktBid, Publisher mktAsk)
    {
        m_mktBid = mktBid;
        m_mktAsk = mktAsk;
        
        Publisher path = null;
        // A named cell passes 12 in place of its index when the prefix is built. Any other cell
        // passes cf.getIndex().
        if (cf.isNamed())
            path = withPrefix(securityId, ".1.16.4.1", 12);
        else
            path = withPrefix(securityId, ".1.16.4.1", cf.getIndex());
        
        // Both publishers are built from the same market data and prefix before either init method
        // runs, since both init methods bind to them.
        m_marketSpread = MarketSpread.of(mktData, path);
        m_marketState = MarketState.of(mktData, path);
        
        // The supervised check comes first, so a cell that is both supervised and control still
        // gets the supervisor layout.
        if (cf.isSupervised())
            initSupervisor(cf, inactiveMode, supervisors, serviceIds, 
            		alarmTree, updateHandler);
        else if (cf.isControl() || cf.isNamed())
            initStandalone(cf, inactiveMode);
        
        // The composite is added after the init method has filled it. The listener is registered
        // only for the root's enabled property.
        m_root.add(m_composite);
        m_root.addPropertyChangeListener("enabled", new EnabledListener(this));
    }

    // -------------------------------------------------------------------------
    
    private static String calculateCellLabel(Cell cf)
    {
        // Worked example: number 3 gives P3, or C3 for a control cell. Role PRIMARY then makes it
        // P3-P, role SECONDARY makes it P3-S, and any other role leaves it bare. A named cell
        // returns its name before the role is examined.
        String cell = "P" + cf.getNumber();
        if (cf.isControl())
            cell = "C" + cf.getNumber();
        if (cf.isNamed())
            return cf.getName();
        
        switch (cf.getRole())
        {
            case PRIMARY:
                return cell + "-P";
            case SECONDARY:
                return cell + "-S";
            default:
                return cell;
        }
    }
    
    /**
     * Returns the root panel. It holds the composite and, for supervised cells, the status icon on
     * its west side.
     */
    public final JComponent getComponent()
    {
        return m_root;
    }
    
    // -------------------------------------------------------------------------

    private void initSupervisor(Cell cf, SizeMode inactiveMode,
    	Publisher supervisors, Publisher serviceIds,
    	Publisher alarm, IndicatorBinder updateHandler)
    {
        m_updateHandler = updateHandler;
        m_composite.setLayout(new BorderLayout());
        m_iconLabel = new JLabel(GuiResources.CELL_ICON.get());

        // The status icon starts hidden.
        m_statusIcon = new JLabel();
        m_statusIcon.setIcon(GuiResources.STATUS_ICON.get());
        m_statusIcon.setHorizontalAlignment(SwingConstants.CENTER);
        m_statusIcon.setVisible(false);

        m_supervisorName.setText(calculateCellLabel(cf));
        m_supervisorName.setFont(PortalLookAndFeel.getLabelFont());
        m_supervisorName.setBackground(Color.WHITE);
        m_supervisorName.setOpaque(true);
        m_supervisorName.setHorizontalAlignment(SwingConstants.CENTER);

        m_composite.setBorder(BorderFactory.createLineBorder(Color.black));
        
        
        // Both indicators are created with idleColor, and only the right one also gets it as its
        // background.
        m_leftOrderIndicator = new OrderIndicator(this, idleColor, 0, 0);
        m_rightOrderIndicator = new OrderIndicator(this, idleColor, 0, 0);
        
        m_rightOrderIndicator.setBackground(idleColor);
        
        
        // Each size mode places the children with absolute bounds, because a JLayeredPane has no
        // layout manager by default. In WIDE the name label starts at x 27 and is 55 - 29 = 26
        // wide and 20 - 2 = 18 high, to the right of a 19 by 13 icon.
        if (inactiveMode == SizeMode.WIDE)
        {
            m_composite.setPreferredSize(WIDE_SIZE);
            m_composite.setOpaque(true);
            m_layers.setPreferredSize(WIDE_SIZE);
            m_layers.setOpaque(true);
            
            m_iconLabel.setBackground(Color.WHITE);
            m_iconLabel.setIcon(GuiResources.scale(0.7f, GuiResources.CELL_ICON.get()));
            m_iconLabel.setBounds(4, 2,
            	19, 13);
            m_iconLabel.setOpaque(true);

            m_supervisorName.setBounds(27, 0,
                    WIDE_SIZE.width - 29, WIDE_SIZE.height - 2);
            m_supervisorName.setBorder(
                    BorderFactory.createMatteBorder(0, 1, 0, 0, new Color(0x646464)));
            
            m_leftOrderIndicator.setBounds(5, 11, WIDE_SIZE.width, WIDE_SIZE.height);
            m_leftOrderIndicator.setMarkerSize(4, 3);
            m_rightOrderIndicator.setMarkerSize(4, 3);
			m_rightOrderIndicator.setBounds(18, 11, WIDE_SIZE.width, WIDE_SIZE.height);             
        }
        else if (inactiveMode == SizeMode.SMALL) {
            // In SMALL the icon fills the top-left 27 by 18, and the name label is the bottom 10
            // pixels across the full width, at y = 27 - 10 = 17.
            m_composite.setPreferredSize(SMALL_SIZE);            
            m_layers.setPreferredSize(SMALL_SIZE);
            
            m_iconLabel.setBounds(0, 0,
            		27, 18);
            m_supervisorName.setBounds(0, SMALL_SIZE.height - 10,
            		SMALL_SIZE.width, 10);
            
            m_leftOrderIndicator.setBounds(1, 13, SMALL_SIZE.width, SMALL_SIZE.height);
            m_rightOrderIndicator.setBounds(20, 13, SMALL_SIZE.width, SMALL_SIZE.height);
            m_supervisorName.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, new Color(0x646464)));
        }
        else {
            // Any other mode, including null, uses the 39 by 39 square layout. Here the 37 by 15
            // name label sits at y = 39 - 17 = 22.
            m_composite.setPreferredSize(SQUARE_SIZE);
            m_layers.setPreferredSize(SQUARE_SIZE);
            
            m_supervisorName.setBackground(Color.WHITE);
            m_iconLabel.setBackground(Color.WHITE);
            m_iconLabel.setOpaque(true);

            m_iconLabel.setBounds(5, 2, 
            		27, 18);
            m_supervisorName.setVerticalAlignment(SwingConstants.TOP);
            m_supervisorName.setPreferredSize(new Dimension(37, 15));
            m_supervisorName.setBounds(0, SQUARE_SIZE.height - 17
            		, 37, 15);
            m_supervisorName.setBorder(
                    BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(0x646464)));
            	
            m_leftOrderIndicator.setBounds(6, 14, SQUARE_SIZE.width, SQUARE_SIZE.height);
            m_rightOrderIndicator.setBounds(24, 14, SQUARE_SIZE.width, SQUARE_SIZE.height);
            m_leftOrderIndicator.setMarkerSize(7, 5);
            m_rightOrderIndicator.setMarkerSize(7, 5);
        }
        
        // Higher layer numbers paint above lower ones, so the two indicators draw over the name
        // label and the icon.
        m_layers.add(m_iconLabel, new Integer(1));
        m_layers.add(m_supervisorName, new Integer(2));
        m_layers.add(m_leftOrderIndicator, new Integer(3));
        m_layers.add(m_rightOrderIndicator, new Integer(4));
        
        // The status icon goes on the root's west side. The constructor adds the composite later
        // with no constraint, which BorderLayout treats as center.
        m_root.add(m_statusIcon, BorderLayout.WEST);
        m_composite.add(m_layers, BorderLayout.CENTER);
        
        // Only supervisors, serviceIds and alarm are checked here. The bid and ask sources are
        // passed to the tooltip binding as given.
        if (supervisors != null && serviceIds != null && alarm != null) {
            m_layerBindings.bind(
             new Source[] {
                    supervisors, alarm,
                    serviceIds, m_marketSpread, m_mktBid, m_mktAsk},
                m_layers, new TooltipUpdater(this,
                		supervisors, alarm, serviceIds));
        }
        // secondary binding
        m_statusBindings.bind(new Source [] {m_marketState}, 
                m_root, new BackgroundUpdater(this));
        // The right indicator is bound to a condition that holds when either alarm or serviceIds
        // equals NumericValue.ZERO.
        if (m_updateHandler != null && serviceIds != null && alarm != null) {
            m_updateHandler.bind(
                    m_rightOrderIndicator,
                    Conditions.any(
                        EqualityFunction.equalTo(NumericValue.ZERO, alarm),
                        EqualityFunction.equalTo(NumericValue.ZERO, serviceIds)));
        }
    }

    /**
     * Lays out an icon and the status text in the composite, then binds the composite's border to
     * market state and spread through a BorderUpdater. The text is the same label the supervised
     * variant shows.
     */
    private final void initStandalone(Cell cf, SizeMode inactiveMode)
    {
        // init composite
        JLabel icon = new JLabel();
        icon.setBackground(Theme.DEFAULT.getLineColor());
        icon.setOpaque(true);
        icon.setHorizontalAlignment(SwingConstants.CENTER);
        
        m_composite.setLayout(new BorderLayout());
        m_statusText = new JLabel();
        m_statusText.setText(calculateCellLabel(cf));
        m_statusText.setFont(PortalLookAndFeel.getLabelFont());
        m_statusText.setForeground(Color.BLACK);
        // White with alpha 230 lets a little of the background show through the text.
        m_statusText.setBackground(new Color(255, 255, 255, 230));
        m_statusText.setHorizontalAlignment(SwingConstants.CENTER);
        m_statusText.setOpaque(true);
        m_statusText.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Theme.DEFAULT.getLineColor()));        
        m_composite.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(0x646464)));
        
        // Switching on a null enum throws NullPointerException, so unlike initSupervisor this
        // method has no fallback for a null mode.
        switch (inactiveMode)
        {
            case WIDE:
                {
                    icon.setIcon(GuiResources.scale(0.7f, GuiResources.STANDALONE_ICON.get()));
                    m_composite.setPreferredSize(WIDE_SIZE);
                    m_composite.setMaximumSize(WIDE_SIZE);
                    m_statusText.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Theme.DEFAULT.getLineColor()));
                    // In WIDE, m_statusText starts at x 20, with width 55 - 20 - 2 = 33 and height
                    // 18, beside an icon placed at (1, 1) with bounds 20 by 18.
                    m_statusText.setBounds(WIDE_SIZE.height, 0, WIDE_SIZE.width - WIDE_SIZE.height - 2, WIDE_SIZE.height - 2);
                    icon.setBounds(1, 1, WIDE_SIZE.height, WIDE_SIZE.height - 2);
                    m_layers.add(m_statusText);    
                    m_composite.add(icon);
                    m_composite.add(m_layers, BorderLayout.CENTER);
                }
                break;
            // SMALL and the default mode use BorderLayout regions instead of absolute bounds. The
            // text is a strip along the bottom (10 pixels high in SMALL) and the icon fills the
            // center. SMALL scales the icon to 0.8, and the default mode uses it unscaled.
            case SMALL:
                icon.setIcon(GuiResources.scale(0.8f, GuiResources.STANDALONE_ICON.get()));
                m_statusText.setPreferredSize(new Dimension(SMALL_SIZE.width, 10));
                m_composite.setPreferredSize(SMALL_SIZE);
                m_composite.setMaximumSize(SMALL_SIZE);
                m_composite.add(m_statusText, BorderLayout.SOUTH);
                m_composite.add(icon, BorderLayout.CENTER);
                break;
            default:
                icon.setIcon(GuiResources.STANDALONE_ICON.get());
                m_composite.setPreferredSize(SQUARE_SIZE);
                m_composite.setMaximumSize(SQUARE_SIZE);
                m_composite.add(m_statusText, BorderLayout.SOUTH);
                m_composite.add(icon, BorderLayout.CENTER);
                break;
        }
        
        // The standalone variant binds both state and spread to the composite. The supervised
        // variant instead binds state to the root and feeds spread into the tooltip.
        m_statusBindings.bind(new Source [] {m_marketState, m_marketSpread},
                m_composite, new BorderUpdater(
                        this,
                        cf,
                        icon,
                        inactiveMode));
    }
            
    /**
     * Without a security id the prefix is fixed, built from domain, a dot and cellId: the domain
     * and index 5 give ".1.16.4.1.5". With a security id, an EventPrefixFunction derives the
     * prefix from that publisher.
     */
    private Publisher withPrefix(
    	Publisher stringOID,
    	String domain, int cellId)
    {
        if (stringOID == null) {
            return new ConstantPublisher (
                new EventPrefix (EventOID.makePrefix(false, domain + "." + cellId)));
        }
        else {
            return new DerivedPublisher (
                    new EventPrefixFunction (this, stringOID, domain, cellId), stringOID);
        }
    }

    // ----------------------------------------------------------------------

    public static Color idleColor = Color.gray;
    /**
     * These colors are public and not final, so a change affects icons drawn and indicators
     * created afterwards.
     */
    public static Color pendingColor = Color.orange;
    public static Color activeColor = Color.green;
    
    // ----------------------------------------------------------------------
    public static ImageIcon loadIcon(
        JComponent component, String description)
    {
        // A description ending in .png is loaded directly as a resource. Any other description is
        // parsed as a CorrectionStatus and drawn.
        if (description.endsWith(".png"))
            return GuiResources.loadIcon (component, description);
        
        // The image matches the cell icon's size and is filled white before the icon is drawn at
        // the origin, so transparent pixels come out white.
        int width = GuiResources.CELL_ICON.get().getIconWidth();
        int height = GuiResources.CELL_ICON.get().getIconHeight();
        
        BufferedImage img = new BufferedImage (width, height, BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics g = img.getGraphics();
        g.setColor (Color.white);
        g.fillRect (0, 0, width, height);
        
        g.drawImage (GuiResources.CELL_ICON.get().getImage (), 0, 0, component);
        
        // Worked cases: ZERO makes only the left marker active. FIRST makes the left marker active
        // and, by falling through, the right one pending. SECOND makes only the right marker
        // pending. Any other status leaves both markers idle.
        CorrectionStatus status = CorrectionStatus.parse (description);
        
        Color primaryColor = idleColor;
        Color secondaryColor = idleColor;
        
        switch (status)
        {
        case ZERO:        
            primaryColor = activeColor;
            break;
        case FIRST:
            primaryColor = activeColor;
            // falls through: both sides are marked
        case SECOND:
            secondaryColor = pendingColor;
            break;
        default:
            break;
        }
                    
        g.setColor (primaryColor);
        // Each marker is 7 by 5 at y 12, the left one at x 1 and the right one at x 19. This is
        // the same marker size the square supervised layout gives its indicators.
        g.fillRect (1, 12, 7, 5);
        
        g.setColor (secondaryColor);
        g.fillRect (19, 12, 7, 5);
                
        return new ImageIcon(img);
    }

   
    // ----------------------------------------------------------------------

    final ViewPanel m_composite =
        new CompositePanel (this); 
    private final JLayeredPane m_layers = new JLayeredPane();
    private final JLabel m_supervisorName = new JLabel();
    JLabel m_statusIcon;
    private JLabel m_iconLabel;

    /**
     * Bid and ask feed the tooltip binding of the supervised layout.
     */
    private Publisher m_mktBid;    
    final Publisher m_mktAsk;
    OrderIndicator m_leftOrderIndicator;
    private OrderIndicator m_rightOrderIndicator;
    /**
     * The two binding sets are kept separate: the layer bindings hold the tooltip binding, and the
     * status bindings hold the background or border binding.
     */
    private final PropertyBindings m_layerBindings =
        new PropertyBindings();
    
    JLabel m_statusText;
    private final PropertyBindings m_statusBindings =
        new PropertyBindings();
    	
    final Publisher m_marketState;
    final Publisher m_marketSpread;

    /**
     * The root uses 6-pixel gaps between BorderLayout regions, which separates the status icon
     * from the composite.
     */
    final ViewPanel m_root = new RootPanel(
    	this,
        new BorderLayout(6, 6));
    
    private IndicatorBinder m_updateHandler = null;

    // ----------------------------------------------------------------------

    private static final Dimension SQUARE_SIZE = new Dimension(39, 39);
    /**
     * Pixel sizes for the three modes: square 39 by 39 for the default mode, small 27 by 27 and
     * wide 55 by 20.
     */
    private static final Dimension SMALL_SIZE = new Dimension(27, 27);
    private static final Dimension WIDE_SIZE = new Dimension(55, 20);
}
