package unnamed;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import portal.publishers.BaseTable;
import portal.publishers.ConditionalValue;
import portal.publishers.ConstantValue;
import portal.publishers.DefaultCondition;
import portal.publishers.FallbackValue;
import portal.publishers.MappedValue;
import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.OperationValue;
import portal.publishers.RowSet;
import portal.publishers.StandardColumns;
import portal.publishers.ValueSource;
import portal.ui.widgets.TreeNode;
import wmt.common.framework.Alarm;
import wmt.common.framework.AlarmAction;
import wmt.common.framework.EventOID;
import wmt.common.framework.Severity;
import syviza.definition.Definitions;
import syviza.definition.FakeDefinition;

/**
 * Mappable operation for creating an alarm tree for the given source, entries and alarm list
 */
public final class AlarmTreeOperation implements Operation {
	
	/**
	 * One shared key, so every emptyOid call on a context returns the same cached entries value
	 * used by create and attach.
	 */
	private static final CacheKey EMPTY_CACHE = new CacheKey();
	private final AlarmFilter filter;
	private final Severity severityFilter;
	private final SourceSelection sourceTable;
	private final ValueSource source;
	private final ValueSource entries;
	private final RowSet alarms;
	private final ValueSource acknowledgements;
	
	/**
	 * Creates a mappable alarm tree operation.
	 * @param severityFilter the severity filter used on alarms
	 * @param entries the set of entries to render
	 * @param source the source bitset
	 * @param treeFlattener the alarm filter
	 * @param table the source selection
	 * @param alarms the alarms rows
	 * @param acknowledgements the acknowledgements
	 */
	private AlarmTreeOperation(Severity severityFilter, ValueSource entries, ValueSource source, AlarmFilter treeFlattener, SourceSelection table, RowSet alarms, ValueSource acknowledgements) {
		this.severityFilter = severityFilter;
		this.entries = entries;
		this.source = source;
		this.filter = treeFlattener;
		this.sourceTable = table;
		this.alarms = alarms;
		this.acknowledgements = acknowledgements;
	}
	
	public Operand[] getOperands() {
		return new Operand[] {
				source,
				entries,
				filter,
				sourceTable,
				alarms,
				acknowledgements,
			};
	}
	
	public void inverse(Object value) {
		// no op;
	}
	
	/**
	 * Recurses depth-first through childrenMap, keyed by parent event id. Alarms with no children
	 * become leaves.
	 */
	private TreeNode buildNode(Alarm alarm, Map childrenMap) {
		List childNodes = new ArrayList();
		List children = (List)childrenMap.get(alarm.getEventId());
		if (children == null) {
			children = new ArrayList();
		}
		for (Iterator it = children.iterator(); it.hasNext();) {
			Alarm child = (Alarm)it.next();
			childNodes.add(buildNode(child, childrenMap));
		}
		
		byte[] currentFlags = ((PackedData)source.getValue()).getBytes();
		byte[] entryFlags = ((PackedData)entries.getValue()).getBytes();
		// The first build seeds entries with the current flags, so later builds compare against
		// that baseline.
		if (entryFlags.length == 0) {
			entries.setValue(new PackedData(currentFlags));
			entryFlags = currentFlags;
		}
		// Priority indexes both flag arrays and must be below their length. Masking gives 0 to
		// 255.
		int packedInfo = entryFlags[alarm.getPriority()];
		int unsignedPackedInfo = packedInfo & 0xFF;
		packedInfo = currentFlags[alarm.getPriority()];
		int visibilityFlags = packedInfo & 0xFF;
		return new TreeNode(
				new AlarmTreeEntry(
						alarm,
						unsignedPackedInfo,
						visibilityFlags,
						childNodes.isEmpty(),
						(Acknowledgement)((Map)acknowledgements.getValue()).get(alarm)
						),
						childNodes);
	}
	
	/**
	 * Collects all event OIDs for acknowledgeable alarms from a given table
	 * @param alarmSource the alarm rows
	 * @return the set of event OIDs
	 */
	public static Set collectEventOids(RowSet alarmSource) {
		// Only rows whose ACKNOWLEDGEABLE is true count, using the first part of EVENT_ID as the
		// OID.
		Set result = new HashSet();
		for (int i = 0; i < alarmSource.size(); i++) {
			boolean canAck = ((Boolean)alarmSource.getValue(i, Definitions.ACKNOWLEDGEABLE)).booleanValue();
			if (canAck) {
				EventOID oid = new EventOID(((CompositeValue)alarmSource.getValue(i, StandardColumns.EVENT_ID)).getPart(0).toBytes());
				result.add(oid);
			}
		}
		return result;
	}
	
	/**
	 * Creates an alarm tree
	 * @param context the subscription context
	 * @return the new alarm tree operation
	 */
	public static ValueSource create(SubscriptionContext context) {
		// A nested scope uses its parent context, so both share the parent's tree.
		if (context.getScope().isNested()) {
			context = context.getParent();
		}
		ValueSource keptTree = AlarmTrees.getTree(context);
		OperationValue builtTree = new OperationValue(
				new AlarmTreeOperation(
						context.getFilter().getSeverity(),
						emptyOid(context),
						FlagSource.of(context),
						new ContextAlarmFilter(context),
						new ContextSourceSelection(context),
						context.createRowSet(new FakeDefinition[] {Definitions.ACKNOWLEDGEABLE}),
						Acknowledgement.create(context)));
		return new ConditionalValue(keptTree, builtTree, new DefaultCondition());
	}
	
	/**
	 * Creates an xml containing the entire alarm tree for the current alarm list
	 * @param context the context containing the alarm list data
	 * @return the created xml tree
	 */
	public static ValueSource createXml(SubscriptionContext context) {
		ValueSource creator = create(context);
		ValueSource re = new MappedValue(new TreeXmlOperation(creator), creator);
		// Second in the fallback list, after the mapped XML.
		ValueSource noAlarmsXml = new ConstantValue("<unknown/>");
		return new FallbackValue(new ValueSource[] {re, noAlarmsXml});
	}
	
	/**
	 * Creates an xml containing the entire alarm tree for the current alarm list
	 * @param alarmTree the alarm tree
	 * @param tableState the alarm table state
	 * @return the created xml tree
	 */
	public static ValueSource createTableXml(ValueSource alarmTree, ValueSource tableState) {
		ValueSource re = new MappedValue(new TableTreeXmlOperation(alarmTree, tableState), alarmTree, tableState);
		ValueSource noAlarmsXml = new ConstantValue("<unknown/>");
		return new FallbackValue(new ValueSource[] {re, noAlarmsXml});
	}
	
	/**
	 * Converts an alarm tree to an XML mapping
	 * @param alarmTree the tree to convert
	 * @param tableState the table state for the tree
	 * @return the xml string to display
	 */
	static String toXml(ValueSource alarmTree, TableState tableState) {
		TreeNode root = (TreeNode)alarmTree.getValue();
		if (!((AlarmTreeEntry)root.getValue()).isRaised()) {
			return "<none/>";
		}
		
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

			// New XML Document; its nodes go into a fragment, which holds several top-level nodes
			// when the table state leaves the root out and writes more than one of its children.
			Document document = documentBuilder.newDocument();
			Node top = document.createDocumentFragment();
			appendNode(document, top, (TreeNode)alarmTree.getValue(), tableState);
			if (!top.hasChildNodes()) {
				return "<none/>";
			}
			
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, eD.abL.a(new String[0]));
			StringWriter writer = new StringWriter();
			StreamResult streamResult = new StreamResult(writer);
			DOMSource source = new DOMSource(top);
			transformer.transform(source, streamResult);
			return writer.toString();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
		// Parser and transformer failures are printed and reported as an Error node instead of
		// being thrown.
		return "<node name='Error'/>";
	}
	
	/**
	 * A subtree that is not raised is skipped whole, raised descendants included. A node whose
	 * table key tableState rejects is not written, but its children attach to the nearest written
	 * ancestor.
	 */
	private static void appendNode(Document document, Node element, TreeNode tree, TableState tableState) {
		if (!((AlarmTreeEntry)tree.getValue()).isRaised()) {
			return;
		}
		boolean included = tableState.applies(((AlarmTreeEntry)tree.getValue()).getAlarmInstance().getTableKey());
		AlarmAction alarmAction = ((AlarmTreeEntry)tree.getValue()).getAlarmInstance().getLevel();
		if (included) {
			Element newElement = document.createElement("node");
			element.appendChild(newElement);
			newElement.setAttribute("severity", Integer.toString(alarmAction.getValue()));
			newElement.setAttribute("name", ((AlarmTreeEntry)tree.getValue()).getName());
			element = newElement;
		}
		
		if (tree.getChildren().size() > 0) {
			List children = tree.getChildren();
			for (Iterator it = children.iterator(); it.hasNext();) {
				TreeNode child = (TreeNode)it.next();
				appendNode(document, element, child, tableState);
			}
		}
	}
	
	private static ValueSource emptyOid(SubscriptionContext context) {
		return (ValueSource) context.cached(EMPTY_CACHE, new portal.publishers.Publisher(new PackedData(new byte[] {})));
	}
	
	/**
	 * Binds the alarm tree flags of the given context to a component
	 * @param context the context for the alarm list
	 * @param table the table to use
	 */
	public static void attach(SubscriptionContext context, JComponent table) {
		ValueSource entriesOid = emptyOid(context);
		ValueSource flags = FlagSource.of(context);
		ValueSource binding = new TreeFlagsBinding(flags, entriesOid);
		BaseTable.bind(table, binding, false);
	}
	
	/**
	 * Creates an alarm tree operation for a given alarm list
	 * @param context the context for the alarm list
	 * @param flattener the flattener to use
	 * @return the created operation
	 */
	public static ValueSource createTree(SubscriptionContext context, TreeFlattener flattener) {
		// Flag byte 0 is used for the flattened tree's source.
		FlagSource treeSource = new FlagSource(context, (byte) 0);
		return new MappedValue(new FlattenedTreeOperation(treeSource, flattener), treeSource);
	}
	
	/**
	 * Generates the tree using the details provides.
	 * @return the generated tree
	 */
	public Object operate() {
		List leafAlarms = new ArrayList(DefinitionRegistry.getInstance().getAlarms(((SourceSet)sourceTable.getValue()).getSources(), filter.forSeverity(severityFilter)));
		Set trapAlarms = collectEventOids(alarms);
		Map childrenMap = new HashMap();
		for (Iterator it = leafAlarms.iterator(); it.hasNext();) {
			Alarm leaf = (Alarm)it.next();
			// Only visible alarms that are also acknowledgeable in the alarm rows are placed under
			// their parent.
			if (trapAlarms.contains(leaf.getEventId()) && leaf.isVisible()) {
				((List)MapUtil.getOrPut(childrenMap, leaf.getEventId().getParent(), new ArrayList())).add(leaf);
			}
		}
		
		// Only the first alarm becomes the root; other alarms appear only as its descendants.
		if (leafAlarms.size() == 0) {
			return null;
		}
		
		return buildNode((Alarm)leafAlarms.get(0), childrenMap);
	}
}
