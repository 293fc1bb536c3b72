/*
 * Makes the editor panel redo its layout and redraw: invalidate marks the layout stale before
 * repaint schedules painting.
 */
package portal.config.ethernet.policer;

import unnamed.Trigger;

final class RepaintAction implements Trigger {
   private TableEditorPanel state;

   RepaintAction(TableEditorPanel state) {
      this.state = state;
   }

   public final void fire() {
      this.state.panel.getComponent().invalidate();
      this.state.panel.getComponent().repaint();
   }
}
