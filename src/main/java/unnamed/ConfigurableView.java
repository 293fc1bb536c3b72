/*
 * Describes a view shown in a titled, indexed panel: it exposes its Swing components, title,
 * index, panel and visible, enabled and selected state, and can be refreshed.
 */
package unnamed;

import javax.swing.JComponent;

import wmt.common.framework.ViewComponent;
import wmt.common.gui.views.ViewPanel;

public interface ConfigurableView extends ViewComponent
{

	JComponent[] getComponents();

	String getTitle();

	int getIndex();

	void setIndex(int panelIndex);

	ViewPanel getPanel();
	
	void setTitle(String name);

	void refresh();

	boolean isVisible();
	
	boolean isEnabled();
	
	boolean isSelected();
}
