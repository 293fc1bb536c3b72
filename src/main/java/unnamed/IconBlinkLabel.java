/*
 * JLabel that sends enable-state changes and painting through an EnableStateDelegate. The delegate
 * reaches the plain JLabel behaviour through setEnabledBase and paintBase. setIcon keeps its own
 * copy of the icon, so actionPerformed can put that icon back and repaint.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.Timer;

import wmt.common.gui.utilities.DelegatingComponent;
import wmt.common.gui.utilities.EnableStateDelegate;

public final class IconBlinkLabel extends JLabel implements ActionListener,
  DelegatingComponent
{
  private EnableStateDelegate delegate;
  private Icon icon = null;
  private Icon disabledIcon = null;
  private Timer blinkTimer = null;

  public IconBlinkLabel()
  {
    this(false);
  }

  public IconBlinkLabel(String text)
  {
    this(false);
    setText(text);
  }

  /**
   * Both public constructors pass through here, so the delegate exists before any setEnabled or
   * paint call reaches it.
   */
  private IconBlinkLabel(boolean b)
  {
    super();
    delegate = new EnableStateDelegate(this, 0);
  }

  public void setEnabled(boolean enabled)
  {
    delegate.setEnabled(enabled);
  }

  public void setEnabledBase(boolean enabled)
  {
    super.setEnabled(enabled);
  }

  public void paint(Graphics g)
  {
    delegate.paint(g);
  }

  public void paintBase(Graphics g)
  {
    super.paint(g);
  }

  /**
   * The stored copy is what actionPerformed restores, even after other code changes the icon
   * through super.setIcon.
   */
  public void setIcon(Icon icon)
  {
    this.icon = icon;
    super.setIcon(icon);
  }

  public void actionPerformed(ActionEvent ae)
  {
    // Any event, such as the blink timer's, puts the stored icon back.
    super.setIcon(this.icon);
    repaint();
  }
}
