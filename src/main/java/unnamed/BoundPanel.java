package unnamed;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import wmt.common.framework.Model;
import wmt.common.framework.ModelEvent;
import wmt.common.framework.ModelListener;

// A screen bound to the models its keys name: active while they are valid, told of their changes on the Swing thread.
public abstract class BoundPanel extends JPanel implements ModelListener {
    private Model[] models = new Model[0];

    protected abstract ModelKey[] getModelKeys();

    public abstract void bind(ModelSource source);

    public abstract void modelChanged(Model model, ModelEvent event);

    /** Listens to the models of this panel's keys and shows their current state. */
    protected void registerModels(ModelSource source) {
        ModelKey[] keys = getModelKeys();
        models = new Model[keys.length];
        for (int i = 0; i < keys.length; i++) {
            models[i] = (Model) source.get(keys[i]);
            models[i].addModelListener(new ModelListener() {
                public void modelChanged(final Model model, final ModelEvent event) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            update(model, event);
                        }
                    });
                }
            });
        }
        for (int i = 0; i < models.length; i++) {
            update(models[i], new ModelEvent(models[i]));
        }
    }

    void update(Model model, ModelEvent event) {
        boolean valid = true;
        for (int i = 0; i < models.length; i++) {
            valid = valid && models[i].isModelValid();
        }
        setActivated(valid);
        modelChanged(model, event);
    }

    /** Puts the panel back in its first state. */
    protected void reset() {
    }

    protected void setActivated(boolean activated) {
        setEnabled(activated);
    }
}
