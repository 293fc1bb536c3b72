package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * A layout that aligns sub-components vertically on top of each other.
 */
public final class VerticalLayout implements LayoutManager {

	private final int gap;

	/** Creates a vertical layout with no gap between the child components */
	public VerticalLayout() {
		this(0);
	}

	/**
	 * Creates a vertical layout with the given gap (in pixels) between the child components
	 * @param gap the gap in pixels between child components
	 */
	public VerticalLayout(int gap) {
		this.gap = gap;
	}

	@Override
	public void layoutContainer(Container parent) {
		// compute sizes for the component
		final Dimension containerSize = parent.getSize();
		final Dimension preferredSize = preferredLayoutSize(parent);
		// Preferred heights are used only when the container fits the preferred size in both
		// directions. Otherwise minimum heights apply, which can still overflow.
		final boolean usePreferredSize = containerSize.width >= preferredSize.width && containerSize.height >= preferredSize.height;

		for (Component c : parent.getComponents()) {
			// Every child, visible or not, is stretched to the container width, so preferred
			// widths are ignored here.
			c.setSize(containerSize.width, componentSize(usePreferredSize, c).height);
		}

		// perform the layout
		int y = 0;
		for (Component c : parent.getComponents()) {
			if (c.isVisible()) {
				c.setLocation(0, y);
				// Invisible children take no space and get no gap.
				y += c.getSize().height + gap;
			}
		}
	}

	@Override
	public Dimension minimumLayoutSize(Container parent) {
		return computeLayoutSize(false, parent);
	}

	@Override
	public Dimension preferredLayoutSize(Container parent) {
		return computeLayoutSize(true, parent);
	}

	private Dimension computeLayoutSize(boolean usePreferredSize, Container parent) {
		final Component[] components = parent.getComponents();
		// Counts a gap for every child, including invisible ones. The max keeps an empty container
		// at 0, and 3 children with gap 5 start at 10.
		final Dimension result = new Dimension(0, Math.max(0, gap * (components.length - 1)));

		for (Component c : components) {
			if (c.isVisible()) {
				Dimension s = componentSize(usePreferredSize, c);
				result.height += s.height;
				result.width = Math.max(result.width, s.width);
			}
		}

		return result;
	}

	private static Dimension componentSize(boolean usePreferredSize, Component comp) {
		return usePreferredSize ? comp.getPreferredSize() : comp.getMinimumSize(); 
	}

	@Override
	public void removeLayoutComponent(Component comp) {
		// no op
	}

	@Override
	public void addLayoutComponent(String name, Component comp) {
		// no op
	}
}
