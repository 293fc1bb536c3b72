/*
 * Groups one value publisher, which starts out holding a boxed false, with two text fields, a
 * toggle, a label and a role combo. Only the combo is configured here.
 */
package wmt.common.gui.views;

import unnamed.DateRangeFormatter;
import unnamed.Messages;

/**
 * This class bundles a publisher with the portal
 * widgets that use it.
 */
final class WidgetBundle {

  final portal.publishers.ValuePublisher
      publisher = new portal.publishers.ValuePublisher(DateRangeFormatter.boxBoolean(false));
  final portal.ui.widgets.TextFieldWidget
      firstField = new portal.ui.widgets.TextFieldWidget();
  final portal.ui.widgets.TextFieldWidget
      secondField = new portal.ui.widgets.TextFieldWidget();
  final portal.ui.widgets.ToggleWidget
      toggleBox = new portal.ui.widgets.ToggleWidget();
  final portal.ui.widgets.LabelWidget
      titleLabel = new portal.ui.widgets.LabelWidget(Messages.WIDGET_LABEL.format(new String[0]));
  final portal.ui.widgets.ComboWidget roleCombo =
      new portal.ui.widgets.ComboWidget(syviza.definition.Definitions.ROLE, Messages.COMBO_LABEL.format(new String[0]));

  public WidgetBundle() {
    // A fixed preferred size replaces the size the combo would compute from its content.
    roleCombo.getComponent().setPreferredSize(Dimensions.COMBO_SIZE);
  }
}
