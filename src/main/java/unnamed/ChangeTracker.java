package unnamed;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JTextField;

import portal.publishers.Publisher;

/** Marks an entry the user has typed in (italic text) until one of the values it shows changes, and
 * remembers per owner whether a tracked value has changed since tracking began. */
public final class ChangeTracker {
    private static final Map changedOwners = new WeakHashMap();

    private boolean changed;

    public ChangeTracker() {
    }

    /** Marks (or clears) an edit of the tracked entry. */
    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }

    public static void trackComponent(final JTextField field, Publisher... sources) {
        final Font plain = field.getFont();
        field.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                field.setFont(plain.deriveFont(Font.ITALIC));
            }
        });
        Trigger reset = new Trigger() {
            public void fire() {
                field.setFont(plain);
            }
        };
        for (int i = 0; i < sources.length; i++) {
            sources[i].addTrigger(reset);
        }
    }

    public static void track(final Object owner, Publisher source) {
        synchronized (changedOwners) {
            changedOwners.put(owner, Boolean.FALSE);
        }
        source.addTrigger(new Trigger() {
            public void fire() {
                synchronized (changedOwners) {
                    changedOwners.put(owner, Boolean.TRUE);
                }
            }
        });
    }

    public static boolean isChanged(Object owner) {
        synchronized (changedOwners) {
            return Boolean.TRUE.equals(changedOwners.get(owner));
        }
    }
}
