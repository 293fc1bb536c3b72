/*
 * Renders each PortStatus list entry as a row. A text description sits on the left. On the right
 * is a color-mode icon followed by green, yellow and red panels, or one gray panel when the status
 * is disabled. Colors and border come from a DefaultListCellRenderer and are copied onto the built
 * cell, so selection still shows. Icons are drawn into ARGB images and kept in a static map keyed
 * by their drawing parameters, so each combination is painted once and then reused.
 */
package portal.config.ethernet.policer;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import portal.ui.widgets.WidgetFactory;

import unnamed.ColorUtils;
import unnamed.ConfigModel;
import unnamed.DateRangeFormatter;
import unnamed.Integers;
import unnamed.Messages;
import unnamed.PortKey;

import wmt.common.app.AppFormat;
import wmt.common.gui.utilities.GridConstraints;

import syviza.definition.ColorMode;
import syviza.definition.StatusKind;

public final class PortStatusRenderer implements ListCellRenderer {
   /**
    * These base colors fill the status panels and the color-mode icon bands, each passed through
    * ColorUtils.derive with an intensity.
    */
   public static final Color GREEN = Color.green;
   public static final Color ORANGE = Color.orange;
   public static final Color RED = Color.red;
   // Icons are looked up by the parameters they were drawn with
   private static Map iconCache = new HashMap();
   /**
    * Produces the standard cell on each call; its colors and border go onto the custom cell, and
    * it also renders the placeholder text.
    */
   private final DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();
   private final ConfigModel source;

   public PortStatusRenderer(ConfigModel source) {
      this.source = source;
   }

   public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      JComponent rendered = (JComponent)this.defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      // The same 0.75 intensity is used for every derived color and icon in the cell, so they all
      // share cache entries.
      float intensity = 0.75F;
      if(value instanceof PortStatus) {
         PortStatus status = (PortStatus)value;
         JPanel statusPanel = new JPanel(new GridBagLayout());
         // While the current port is present but not ready, the cell shows "..." instead of the
         // status.
         if(this.source.getCurrent() != null && !this.source.getCurrent().isReady()) {
            return this.defaultRenderer.getListCellRendererComponent(list, "...", index, isSelected, cellHasFocus);
         } else {
            // With no current port the description is the no-selection message; otherwise the
            // model describes the port's status in list mode.
            String description = Messages.NO_SELECTION.format(new String[0]);
            if(this.source.getCurrent() != null) {
               description = this.source.describe((PortKey)this.source.getCurrent().getValue(), status, PortStatus.createPredefined(), Defaults.LIST_MODE);
            }

            JPanel cell = new JPanel(new BorderLayout(6, 6));
            JLabel label = new JLabel(description);
            cell.add(WidgetFactory.wrap(label), "West");
            if(status.isEnabled()) {
               cell.add(statusPanel, "East");
               // The green panel passes a null kind and the red panel null text. Yellow and red
               // show their command kinds, and all three take the remark as the number for a
               // numbered icon.
               JComponent greenPanel = createStatusPanel(GREEN, status.getGreenText(), (StatusKind)null, status.getRemark(), (double)intensity);
               JComponent yellowPanel = createStatusPanel(ORANGE, status.getYellowText(), status.getYellowCommand(), status.getRemark(), (double)intensity);
               JComponent redPanel = createStatusPanel(RED, (String)null, status.getRedCommand(), status.getRemark(), (double)intensity);
               ColorMode colorMode = status.getColorMode();
               // Connector on, active and compact, so this is a 32 by 16 icon.
               Icon modeIcon = createColorModeIcon(colorMode, (double)intensity, true, true, true);
               statusPanel.add(new JLabel(modeIcon), (new GridConstraints(0, 0, (byte)0)).noFill().center().build());
               statusPanel.add(greenPanel, (new GridConstraints(1, 0, (byte)0)).noFill().center().build());
               statusPanel.add(yellowPanel, (new GridConstraints(2, 0, (byte)0)).noFill().center().build());
               statusPanel.add(redPanel, (new GridConstraints(3, 0, (byte)0)).noFill().center().build());
            } else {
               cell.add(statusPanel, "East");
               // A disabled status gets one gray panel with empty text, kind NONE and number 0,
               // which yields a blank icon.
               statusPanel.add(createStatusPanel(Color.gray, "", StatusKind.NONE, 0, (double)intensity), (new GridConstraints(0, 0, (byte)0)).noFill().center().build());
            }

            // Selection colors from the default renderer go onto the label and status panel, and
            // all three are made opaque so those backgrounds paint.
            copyColors(rendered, label);
            copyColors(rendered, statusPanel);
            cell.setBorder(rendered.getBorder());
            cell.setForeground(rendered.getForeground());
            cell.setBackground(rendered.getBackground());
            cell.setOpaque(true);
            label.setOpaque(true);
            statusPanel.setOpaque(true);
            return cell;
         }
      } else {
         return this.defaultRenderer.getListCellRendererComponent(list, "...", index, isSelected, cellHasFocus);
      }
   }

   /**
    * Builds one status box with centered text and a line border in the color derived at 0.9,
    * padded 6 pixels left and right. Its background is derived at the given intensity, and it gets
    * an east icon when a kind is given.
    */
   private static JComponent createStatusPanel(Color color, String text, StatusKind kind, int number, double intensity) {
      JLabel textLabel = new JLabel(text, (Icon)null, SwingConstants.CENTER);
      JPanel panel;
      (panel = new JPanel(new BorderLayout())).add(textLabel);
      panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(ColorUtils.derive(color, 0.9D)), BorderFactory.createEmptyBorder(0, 6, 0, 6)));
      panel.add(new JLabel(), "West");
      if(kind != null || StatusKind.NONE.equals(kind)) {
         panel.add(new JLabel(createStatusIcon(kind, number, intensity, true, true)), "East");
      }

      panel.setBackground(ColorUtils.derive(color, intensity));
      panel.setOpaque(true);
      return panel;
   }

   /**
    * Draws a 32-pixel-wide icon: the left 16 pixels show the color mode and the right half an
    * optional connector. Height is 16 when compact, otherwise 32.
    */
   public static Icon createColorModeIcon(ColorMode mode, double intensity, boolean withConnector, boolean active, boolean compact) {
      List key = Arrays.asList((Serializable)mode, AppFormat.of(intensity), DateRangeFormatter.boxBoolean(withConnector), DateRangeFormatter.boxBoolean(active), DateRangeFormatter.boxBoolean(compact));
      Object cached = getCachedIcon(key);
      if(cached != null) {
         return (Icon)cached;
      } else {
         int height = compact?16:32;
         BufferedImage image;
         Graphics2D g = (image = new BufferedImage(32, height, BufferedImage.TYPE_INT_ARGB)).createGraphics();

         try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            Color foreground = getForegroundColor(active);
            int band;
            Color fill;
            if(ColorMode.THREE_COLOR.equals(mode)) {
               if(withConnector) {
                  g.setColor(foreground);
                  // Cap and join value 1 are CAP_ROUND and JOIN_ROUND, so the connector lines end
                  // rounded.
                  g.setStroke(new BasicStroke(compact?1.0F:1.2F, 1, 1, 10.0F, (float[])null, 0.0F));
                  // Three lines fan out to the middle of the right edge; at height 16 they start
                  // at y 3, 8 and 13 and meet at (32, 8).
                  g.drawLine(16, height / 5, 32, height / 2);
                  g.drawLine(16, height / 2, 32, height / 2);
                  g.drawLine(16, height - height / 5, 32, height / 2);
               }

               fill = ColorUtils.derive(RED, intensity);
               // Bands are a third of the height, rounded down, with red on top, then orange, then
               // green. Height 16 gives 5-pixel bands covering rows 0 to 14; height 32 gives
               // 10-pixel bands.
               band = height / 3;
               g.setColor(fill);
               g.fillRect(0, 0, 16, band);
               g.setColor(ColorUtils.derive(ORANGE, intensity));
               g.fillRect(0, band, 16, band);
               g.setColor(ColorUtils.derive(GREEN, intensity));
               g.fillRect(0, band * 2, 16, band);
               g.setColor(foreground);
               g.setStroke(new BasicStroke(1.0F));
               g.drawRect(0, 0, 16, band);
               g.drawRect(0, band, 16, band);
               g.drawRect(0, band * 2, 16, band);
            } else if(ColorMode.SINGLE_COLOR.equals(mode)) {
               if(withConnector) {
                  g.setColor(foreground);
                  g.setStroke(new BasicStroke(compact?1.0F:1.2F, 1, 1, 10.0F, (float[])null, 0.0F));
                  g.drawLine(16, height / 2, 32, height / 2);
               }

               fill = ColorUtils.derive(Color.gray, intensity);
               // One gray box spans the height; band is height minus 1 because drawRect paints its
               // outline one pixel past the given size.
               band = height - 1;
               g.setColor(fill);
               g.fillRect(0, 0, 16, band);
               g.setColor(foreground);
               g.setStroke(new BasicStroke(1.0F));
               g.drawRect(0, 0, 16, band);
            }
         } finally {
            g.dispose();
         }

         // Any other mode leaves the image blank, and that blank icon is cached too.
         Icon icon = new ImageIcon(image);
         iconCache.put(key, icon);
         return icon;
      }
   }

   public static Icon createPortIcon(StatusKind kind, int number, double intensity, boolean active) {
      return createStatusIcon(kind, number, intensity, active, false);
   }

   /**
    * Draws a 32 by 32 cross or numbered frame, cached by all five parameters; NONE yields a blank
    * image and any other kind yields null.
    */
   private static Icon createStatusIcon(StatusKind kind, int number, double intensity, boolean active, boolean small) {
      List key = Arrays.asList((Serializable)kind, Integers.of(number), AppFormat.of(intensity), DateRangeFormatter.boxBoolean(active), DateRangeFormatter.boxBoolean(small));
      Object cached = getCachedIcon(key);
      if(cached != null) {
         return (Icon)cached;
      } else {
         BufferedImage image;
         Graphics2D g = (image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB)).createGraphics();

         try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            Color foreground = getForegroundColor(active);
            if(StatusKind.CROSS.equals(kind)) {
               // The cross is an 8-pixel black or light gray stroke overdrawn by a 6-pixel red
               // stroke, leaving a 1-pixel outline on each side; inactive icons use the derived
               // red.
               Color crossColor = active?RED:ColorUtils.derive(RED, intensity);
               g.setColor(foreground);
               g.setStroke(new BasicStroke(8));
               g.drawLine(8, 8, 24, 24);
               g.drawLine(24, 8, 8, 24);
               g.setColor(crossColor);
               g.setStroke(new BasicStroke(6));
               g.drawLine(8, 8, 24, 24);
               g.drawLine(24, 8, 8, 24);
            } else if(StatusKind.NUMBERED.equals(kind)) {
               drawNumberedFrame(number, g, intensity, active, 32);
            } else if(!StatusKind.NONE.equals(kind)) {
               // Unknown kinds return null before caching, so they are redrawn on every call; the
               // finally block still disposes the graphics.
               return null;
            }

            // Small icons are scaled to 16 by 16 with hint 4, Image.SCALE_SMOOTH.
            Icon icon = small?new ImageIcon(image.getScaledInstance(16, 16, 4)):new ImageIcon(image);
            iconCache.put(key, icon);
            return icon;
         } finally {
            g.dispose();
         }
      }
   }

   private static Icon getCachedIcon(List key) {
      return (Icon)iconCache.get(key);
   }

   private static Color getForegroundColor(boolean active) {
      return active?Color.black:Color.LIGHT_GRAY;
   }

   /**
    * Draws a framed number: two offset 3D rectangles, horizontal stripes, and the number centered
    * in the gap the stripes leave.
    */
   private static void drawNumberedFrame(int number, Graphics2D g, double intensity, boolean active, int size) {
      g.setStroke(new BasicStroke(1.0F));
      g.setColor(getForegroundColor(active));
      g.draw3DRect(1, 1, 28, size - 2, true);
      g.setColor(ColorUtils.derive(getForegroundColor(active), intensity));
      g.draw3DRect(2, 2, 28, size - 4, true);

      // With size 32, y runs 4, 8, ..., 28. Rows 12, 16 and 20 get short stubs at both edges to
      // leave room for the number; the rest span 4 to 27. Each line gets a derived line one pixel
      // below and to the right.
      for(int y = 4; y < size - 2; y += 4) {
         if(y > 8 && y < 24) {
            g.setColor(getForegroundColor(active));
            g.drawLine(4, y, 8, y);
            g.drawLine(23, y, 27, y);
            g.setColor(ColorUtils.derive(getForegroundColor(active), intensity));
            g.drawLine(5, y + 1, 8, y + 1);
            g.drawLine(24, y + 1, 28, y + 1);
         } else {
            g.setColor(getForegroundColor(active));
            g.drawLine(4, y, 27, y);
            g.setColor(ColorUtils.derive(getForegroundColor(active), intensity));
            g.drawLine(5, y + 1, 28, y + 1);
         }
      }

      String text = Integer.toString(number);
      // x centers the text. The baseline is size/2 minus bounds.y/2; bounds.y is negative, so the
      // baseline drops by half the text's rise: bounds.y -12 gives baseline 22.
      Rectangle bounds = g.getFontMetrics().getStringBounds(text, g).getBounds();
      // shadow first, then the number itself one pixel up and left
      g.setColor(ColorUtils.derive(getForegroundColor(active), intensity));
      g.drawChars(text.toCharArray(), 0, text.length(), (int)((double)(size / 2) - bounds.getCenterX()) + 1, size / 2 - bounds.y / 2);
      g.setColor(getForegroundColor(active));
      g.drawChars(text.toCharArray(), 0, text.length(), (int)((double)(size / 2) - bounds.getCenterX()), size / 2 - bounds.y / 2 - 1);
   }

   private static void copyColors(JComponent from, JComponent to) {
      to.setBackground(from.getBackground());
      to.setForeground(from.getForeground());
   }
}
