/*
 * Builds the Ethernet port settings view: a titled box of auto-negotiation, duplex and speed rows
 * above a per-port table, all driven by publishers. The constructor wires everything in a fixed
 * order. Availability and license conditions come first, then field widgets and editors, then
 * table rows, columns and the popup that edits names, and last the combined row source and
 * selection handler. Port rows flow from PortDataFactory through two Mappers into the table, while
 * each field widget reads and writes its own setting through the port settings source.
 * getComponent returns the panel that pairs the content area with the table.
 */
package portal.config.ethernet.policer;

import java.awt.BorderLayout;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import portal.publishers.Combiner;
import portal.publishers.CommandPublisher;
import portal.publishers.Constant;
import portal.publishers.DefinitionBase;
import portal.publishers.Mapper;
import portal.publishers.PortDefinitionPublisher;
import portal.publishers.TableSource;
import portal.publishers.Publisher;
import portal.ui.widgets.FieldWidget;
import portal.ui.widgets.PortalWidget;
import portal.ui.widgets.WidgetFactory;
import portal.ui.widgets.WidgetTable;

import unnamed.Bindings;
import unnamed.BooleanRow;
import unnamed.ColumnDef;
import unnamed.ColumnSpec;
import unnamed.CombinedSource;
import unnamed.Conditions;
import unnamed.ConfigModel;
import unnamed.Context;
import unnamed.DataModel;
import unnamed.DeviceContext;
import unnamed.KeyCollector;
import unnamed.Licenses;
import unnamed.Lookups;
import unnamed.Messages;
import unnamed.NumberField;
import unnamed.Numbers;
import unnamed.Ports;
import unnamed.Renderer;
import unnamed.RowConstraint;
import unnamed.SpacedLayout;
import unnamed.Spacer;
import unnamed.TableStyles;
import unnamed.TextColumn;

import wmt.common.app.Application;
import wmt.common.gui.utilities.GridConstraints;
import wmt.common.gui.utilities.Icons;
import wmt.common.gui.utilities.PortalLookAndFeel;

import syviza.definition.FeatureLicense;
import syviza.definition.FieldKeys;

public final class PortSettingsPanel implements PortalWidget {
   /**
    * Stacks the settings box and the hint row with 6 pixels between them; it is also handed to the
    * table at install.
    */
   private final JPanel contentPanel = new JPanel(new SpacedLayout(6));
   private final DataModel rowModel;
   private final JLabel titleLabel;
   private final ConfigModel portSource;
   private final WidgetTable table;
   private final FieldEditor speedEditor;
   private final FieldWidget speedWidget;
   private final FieldEditor duplexEditor;
   private final FieldWidget duplexWidget;
   private final FieldEditor autoNegotiationEditor;
   private final FieldWidget autoNegotiationWidget;
   private final FieldEditor capacityEditor;
   private final FieldWidget capacityWidget;
   /**
    * Assigned only as the constructor's last step, once contentPanel and the row table are
    * complete.
    */
   private TwoComponentPanel panelHolder;

   public PortSettingsPanel(Context context) {
      this.rowModel = new DataModel(null, ColumnSpec.defaults());
      this.titleLabel = new JLabel(Messages.HINT.format(new String[0]), Icons.HELP.getIcon(), SwingConstants.RIGHT);
      this.portSource = new ConfigModel(Application.getSettings(), Defaults.EDIT_MODE);
      this.table = new WidgetTable();
      this.speedWidget = new FieldWidget();
      this.duplexWidget = new FieldWidget();
      this.autoNegotiationWidget = new FieldWidget();
      this.capacityWidget = new FieldWidget();
      // portState and fieldState come from separate createPortSource calls. portState feeds the
      // port limit, the popup and the name column, and fieldState feeds the field rows.
      Publisher portState = createPortSource(context);
      Publisher limitedPorts = Conditions.createLimitedBaseType(context, portState);
      this.speedEditor = FieldDefinitions.SPEED.create();
      this.duplexEditor = FieldDefinitions.DUPLEX.create();
      this.autoNegotiationEditor = FieldDefinitions.AUTO_NEGOTIATION.create();
      this.capacityEditor = FieldDefinitions.CAPACITY.create();
      // The config model draws its ports through limitedPorts, the condition-limited view of
      // portState.
      this.portSource.setSource(limitedPorts);
      Publisher fieldState = createPortSource(context);
      this.addField(this.duplexWidget, context, PortConfigs.DUPLEX, fieldState);
      this.addField(this.speedWidget, context, PortConfigs.SPEED, fieldState);
      // Every field takes fieldState as its editable condition; auto-negotiation also gets it as
      // its availability below.
      this.addEditableField(this.autoNegotiationWidget, context, PortConfigs.AUTO_NEGOTIATION, fieldState);
      this.addField(this.capacityWidget, context, FieldKeys.CAPACITY_FIELD, fieldState);
      // Speed and duplex editors take a constant-true first condition, whereas auto-negotiation
      // wraps fieldState with ignoreInvalid.
      this.speedEditor.bind(context, Conditions.createTrue(""), fieldState);
      this.autoNegotiationWidget.setAvailability(fieldState);
      this.duplexEditor.bind(context, Conditions.createTrue(""), fieldState);
      this.autoNegotiationEditor.bind(context, Conditions.ignoreInvalid(fieldState), fieldState);
      Publisher alwaysTrue = Conditions.createTrue();
      // One always-true publisher serves as both conditions, so the capacity editor does not
      // depend on port availability or the license check.
      this.capacityEditor.bind(context, alwaysTrue, alwaysTrue);
      // Columns appear in the order added: port, limit, has-max-capacity, max capacity, name
      // lookup, then the popup's name and action columns.
      this.rowModel.addColumn((new ColumnDef(PortConfigs.PORT)).withWidth(34, false));
      this.rowModel.addColumn((new TextColumn(Messages.LIMIT_COLUMN.format(new String[0]), FieldKeys.LIMIT_FIELD, true, new Renderer())).withWidth(300, false));
      // The helper must exist before the popup, because the popup takes it in its constructor;
      // setPopup below then links it back to that popup.
      ColumnFactoryHelper popupHelper = new ColumnFactoryHelper(this.portSource);
      PortPrefix portPrefix = new PortPrefix();
      TableSource ports = PortDataFactory.create(context);
      // Row pipeline: ports feed PortListMapping, whose output feeds RowListMapping; each Mapper
      // also takes its input stage as its source.
      Mapper portRows = new Mapper(new PortListMapping(this, ports), ports);
      Mapper tableRows = new Mapper(new RowListMapping(this, portRows), portRows);
      this.table.install(tableRows, this.contentPanel, this.titleLabel);
      CellEditorPopup popup;
      (popup = new CellEditorPopup(Messages.SELECTION_COLUMN.format(new String[0]), PortDataFactory.DEFINITION, this.portSource, limitedPorts, popupHelper, portPrefix, this.rowModel.getTable(), portRows, Conditions.createBooleanWithExplanation(portState))).getNameColumn().activate();
      popupHelper.setPopup(popup);
      this.rowModel.addColumn(new BooleanRow(Messages.HAS_MAX_CAPACITY.format(new String[0]), PortConfigs.portConfigTable.hasMaxCapacity()));
      this.rowModel.addColumn(new NumberField(Messages.MAX_CAPACITY.format(new String[0]), PortConfigs.portConfigTable.maxCapacity(), Constant.NONE, new Numbers(new BigDecimal("0.1")), new Constant(1000), 1));
      Publisher nameEditable = Conditions.createBoolean(portState);
      List nameOptions = Numbers.createList(7, 0);
      List idOptions = Numbers.createList(3, 0);
      Combiner nameSettings = new Combiner(nameEditable, new Constant(nameOptions), idOptions);
      this.rowModel.addColumn(Lookups.create(Messages.NAME_COLUMN.format(new String[0]), FieldKeys.NAME_FIELD, nameSettings, new NameValueHandler(this)));
      this.rowModel.addColumn(popup.getNameColumn());
      this.rowModel.addColumn(popup.getActionColumn());
      TableStyles.apply(this.rowModel.getTable());
      JPanel titlePanel = new JPanel(new BorderLayout());
      JLabel spacerLabel = new JLabel();
      // The empty label fills the west side, so the help hint sits at the right edge.
      titlePanel.add(spacerLabel, "West");
      titlePanel.add(this.titleLabel, "East");
      this.rowModel.getTable().setRowHeight(150);
      this.contentPanel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
      JPanel settingsPanel;
      (settingsPanel = WidgetFactory.createPanel()).setBorder(PortalLookAndFeel.createTitledBorder(Messages.PORT_SETTINGS_TITLE.format(new String[0])));
      // Rows 0 to 2 hold auto-negotiation, duplex and speed, each with label, widget and editor in
      // grid columns 0, 1 and 2.
      addFieldRow(settingsPanel, 0, this.autoNegotiationEditor.getLabel(), this.autoNegotiationEditor.getEditorComponent(), this.autoNegotiationWidget.getComponent());
      addFieldRow(settingsPanel, 1, this.duplexEditor.getLabel(), this.duplexEditor.getEditorComponent(), this.duplexWidget.getComponent());
      addFieldRow(settingsPanel, 2, this.speedEditor.getLabel(), this.speedEditor.getEditorComponent(), this.speedWidget.getComponent());
      // The spacer at column 3, row 3 fills both ways and takes the spare space, so the three rows
      // stay packed at the top left.
      settingsPanel.add(new Spacer(), (new GridConstraints(3, 3, (byte)0)).fillBoth().insets(0, 0, 6, 0).build());
      this.contentPanel.add(settingsPanel, new RowConstraint(0));
      this.contentPanel.add(titlePanel, new RowConstraint(0));
      // Table rows merge three sources by port key: the port list, the port config table and the
      // settings source.
      GeV3PortAndChannelTable$CePortConfigTable configTable = PortConfigs.getConfigTable(context);
      TableSource[] sources = new TableSource[]{ports, (TableSource) configTable, PortConfigs.getSettingsSource((DeviceContext) context)};
      this.rowModel.setSource(CombinedSource.of(new KeyCollector(PortConfigs.PORT), sources));
      // The selection handler receives the popup and portRows as well as this panel.
      this.rowModel.setSelectionHandler(new PortSelectionInit(this, popup, portRows));
      this.panelHolder = new TwoComponentPanel(this.contentPanel, this.rowModel.getComponent());
   }

   /**
    * Lays out one settings row. The label sits in column 0, anchored west. The widget and editor
    * sit in columns 1 and 2, both weighted 1 to share extra width. Every cell keeps a 6-pixel
    * bottom gap, and all but the editor keep a 6-pixel right gap.
    */
   private static void addFieldRow(JPanel panel, int row, JComponent label, JComponent editor, JComponent widget) {
      panel.add(label, (new GridConstraints(0, row, (byte)0)).insets(0, 0, 6, 6).west().build());
      panel.add(widget, (new GridConstraints(1, row, (byte)0)).insets(0, 0, 6, 6).weight(1, 1).build());
      panel.add(editor, (new GridConstraints(2, row, (byte)0)).insets(0, 0, 6, 0).weight(1, 1).build());
   }

   /**
    * Each call returns a new Combiner over port availability, an ADVANCED_QOS license requirement
    * with its message, and a constant-true condition, so callers get independent publishers.
    */
   private static Publisher createPortSource(Context context) {
      Combiner combined;
      return combined = new Combiner(Ports.available(context), Licenses.require(context, FeatureLicense.ADVANCED_QOS, Messages.LICENSE_REQUIRED.format(new String[0])), Conditions.createTrue(""));
   }

   /**
    * Delegates unchanged; fields differ only by the definition and the editable condition passed
    * in.
    */
   private void addField(FieldWidget widget, Context context, DefinitionBase definition, Publisher editable) {
      this.addEditableField(widget, context, definition, editable);
   }

   /**
    * Binds one widget to its setting. portValue tracks the port row in the settings source, and
    * value reads the definition's entry. enabled comes from SettingEnabledCheck over portValue,
    * and the apply command writes value back for that port.
    */
   private void addEditableField(FieldWidget widget, Context context, DefinitionBase definition, Publisher editable) {
      TableSource settings = PortConfigs.getSettingsSource((DeviceContext) context);
      PortDefinitionPublisher portValue = new PortDefinitionPublisher(settings, PortConfigs.PORT);
      Publisher value = FieldWidget.createValue(settings, PortConfigs.PORT, definition);
      Publisher enabled = Bindings.map(new SettingEnabledCheck(this), portValue);
      widget.bind(context, portValue, portValue, value, editable, new CommandPublisher(new ApplySettingCommand(this, portValue, value)), enabled);
   }

   public final JComponent getComponent() {
      return this.panelHolder.getPanel();
   }
}
