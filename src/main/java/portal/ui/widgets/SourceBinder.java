package portal.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import portal.publishers.Notifier;
import portal.publishers.Source;
import unnamed.Trigger;

/**
 * Binds sources to a component: the trigger fires on the Swing thread once at binding and again
 * whenever a bound source changes, and the component is then laid out and repainted.
 */
public class SourceBinder {
    private final List sources = new ArrayList();

    public SourceBinder() {
    }

    public void bind(Notifier source, JComponent component, Trigger trigger) {
        bindAll(new Notifier[] { source }, component, trigger);
    }

    public void bind(Notifier[] sources, JComponent component, Trigger trigger) {
        bindAll(sources, component, trigger);
    }

    public void bindAll(Notifier[] sources, JComponent component, Trigger trigger) {
        Trigger update = new SwingUpdate(component, trigger);
        for (int i = 0; i < sources.length; i++) {
            this.sources.add(sources[i]);
            sources[i].addTrigger(update);
        }
        update.fire();
    }

    /** Whether every bound source that can be asked is ready. */
    public boolean isReady() {
        for (int i = 0; i < sources.size(); i++) {
            Object source = sources.get(i);
            if (source instanceof Source && !((Source) source).isReady()) {
                return false;
            }
        }
        return true;
    }

    /** Runs the trigger on the Swing thread; changes that come before it runs are run once. */
    private static final class SwingUpdate implements Trigger, Runnable {
        private final JComponent component;
        private final Trigger trigger;
        private boolean pending;

        SwingUpdate(JComponent component, Trigger trigger) {
            this.component = component;
            this.trigger = trigger;
        }

        public synchronized void fire() {
            if (!pending) {
                pending = true;
                SwingUtilities.invokeLater(this);
            }
        }

        public void run() {
            synchronized (this) {
                pending = false;
            }
            trigger.fire();
            component.revalidate();
            component.repaint();
        }
    }
}
