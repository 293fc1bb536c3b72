/*
 * Holds a registry, built at class load, of named circuit groupings for each product type, and a
 * widget that edits them in a table. The static block fills circuitGroups through registerGroups:
 * five groupings each for DAC_GEv3 and PROTECTED_ETH_FUNCTION, and three for IDU_GEv3. Each
 * grouping maps a CircuitKey to a set of circuits and carries a trailing integer from 0 to 3. The
 * constructor creates the group registry and the table panel and adds the port-set and group-set
 * controls. refresh then binds that panel to the tables and publishers of a given device context.
 */
package portal.config.ethernet.policer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JComponent;

import portal.config.circuits.CircuitKey;
import portal.publishers.Binding;
import portal.publishers.DefinitionBase;
import portal.publishers.Linked;
import portal.publishers.ConstantDefinition;
import portal.publishers.Publisher;
import portal.publishers.TableSource;
import portal.ui.widgets.PortalWidget;

import unnamed.Circuit;
import unnamed.Circuits;
import unnamed.Conditions;
import unnamed.DeviceContext;
import unnamed.EqualityFunction;
import unnamed.GroupRegistry;
import unnamed.Integers;
import unnamed.MapUtil;
import unnamed.Messages;
import unnamed.PanelBuilder;
import unnamed.PortSetFilter;
import unnamed.ProductType;

/**
 * Editor of the circuit groups registered for the GEv3 products.
 */
public final class EthernetCircuitConfig implements PortalWidget {

	/**
	 * Shared by every instance; PortSetFilter and the ChangeFilter built in refresh both receive
	 * this same definition.
	 */
	private static final DefinitionBase portSetPublisher = new ConstantDefinition("PORT_SET", false);
	/**
	 * Shared group-set definition, given both to the NamedCounter and to the ChangeFilter's group
	 * entry.
	 */
	private static final DefinitionBase groupSetPublisher = new ConstantDefinition("group_set", true);
	/**
	 * Product type to a SortedMap from grouping name to CircuitGroup; the TreeMap keeps the names
	 * sorted for each product.
	 */
	static final Map circuitGroups = new HashMap();
	static final String title = Messages.CIRCUIT_TABLE_TITLE.format();

	static {
		final ProductType[] products = new ProductType[] {
				ProductType.DAC_GEv3,
				ProductType.PROTECTED_ETH_FUNCTION
		};
		
		for (int i = 0; i < products.length; i++) {
			final ProductType w = products[i];
			final Circuit[] e1Circuits = Circuit.forProduct(w);
			registerGroups(w, Messages.GROUP_ALL.format(), groupAllCircuits(e1Circuits));
			registerGroups(w, Messages.GROUP_BY_CATEGORY.format(), groupByCategory(e1Circuits));
			registerGroups(w, Messages.GROUP_BY_INDEX.format(), groupByOrdinal(e1Circuits));
			registerGroups(w, Messages.GROUP_BY_TYPE_AND_INDEX.format(), groupByTypeAndIndex(e1Circuits));
			registerGroups(w, Messages.GROUP_ALL_SECONDARY.format(), groupAllCircuitsAlt(e1Circuits));
		}
		
		// IDU_GEv3 gets the two all-circuit groupings plus the trunk grouping, but not the
		// category, index or type-and-index ones.
		final ProductType[] trunkGroupedProducts = new ProductType[] {
				ProductType.IDU_GEv3
		};
		
		for (int i = 0; i < trunkGroupedProducts.length; i++) {
			final ProductType w = trunkGroupedProducts[i];
			final Circuit[] e1Circuits = Circuit.forProduct(w);
			registerGroups(w, Messages.GROUP_ALL.format(), groupAllCircuits(e1Circuits));
			registerGroups(w, Messages.GROUP_ALL_SECONDARY.format(), groupAllCircuitsAlt(e1Circuits));
			registerGroups(w, Messages.GROUP_BY_TRUNK.format(), groupByTrunk(e1Circuits));
		}
	}
	
	/**
	 * Creates the product's TreeMap on first use; registering the same name twice for one product
	 * replaces the earlier group.
	 */
	private static void registerGroups(ProductType w, String name, CircuitGroup group) {
		((SortedMap)MapUtil.getOrPut(circuitGroups, w, new TreeMap())).put(name, group);
	}
	
	/**
	 * A single group under key 0 that contains every circuit of the product.
	 */
	private static CircuitGroup groupAllCircuits(Circuit[] e1Circuits) {
		Map map = new HashMap();
		map.put(new CircuitKey(0), new HashSet(Arrays.asList(e1Circuits)));
		return new CircuitGroup(map,
				null, 0);
	}
	
	/**
	 * Same membership as groupAllCircuits; only the final constructor argument differs (1 instead
	 * of 0).
	 */
	private static CircuitGroup groupAllCircuitsAlt(Circuit[] e1Circuits) {
		Map map = new HashMap();
		map.put(new CircuitKey(0), new HashSet(Arrays.asList(e1Circuits)));
		return new CircuitGroup(map,
				null, 1);
	}
	
	/**
	 * Index 0 gives key 0, a port with index 4 or a channel with index above 1 gives key 2, and
	 * anything else gives key 1; e.g. a port with index 2 goes to 1 and a channel with index 3
	 * goes to 2.
	 */
	private static CircuitGroup groupByCategory(Circuit[] e1Circuits) {
		Map map = new HashMap();
		for (int i = 0, n = e1Circuits.length; i < n; i++) {
			final Circuit circuit = e1Circuits[i];
			int key = 1;
			if (circuit.getIndex() == 0) {
				key = 0;
			} else if ((circuit.isPort() && circuit.getIndex() == 4) ||
					(circuit.isChannel() && circuit.getIndex() > 1)) {
				key = 2;
			}
			((Set)MapUtil.getOrPut(map, new CircuitKey(key), new HashSet())).add(circuit);
		}
		return new CircuitGroup(map,
				null, 0);
	}
	
	/**
	 * One group per distinct circuit index, so circuits of different kinds that share an index
	 * land in the same set.
	 */
	private static CircuitGroup groupByOrdinal(Circuit[] e1Circuits) {
		Map map = new HashMap();
		for (int i = 0, n = e1Circuits.length; i < n; i++) {
			final Circuit circuit = e1Circuits[i];
			final int ordinal = circuit.getIndex();
			((Set)MapUtil.getOrPut(map, new CircuitKey(ordinal), new HashSet())).add(circuit);
		}
		return new CircuitGroup(map,
				null, 0);
	}
	
	/**
	 * Ports use key min(4, index), so a port with index 6 joins key 4. Channels at position 0 go
	 * to key 0 and at position 1 to CircuitKey(1, 3). Other channels go to key 4 if their index is
	 * above 1, else to position + 3; e.g. position 2 with index 1 gives 5. Circuits that are
	 * neither ports nor channels are left out.
	 */
	private static CircuitGroup groupByTypeAndIndex(Circuit[] e1Circuits) {
		Map map = new HashMap();
		for (int i = 0, n = e1Circuits.length; i < n; i++) {
			final Circuit circuit = e1Circuits[i];

			if (circuit.isPort()) {
				final int key = Math.min(4, circuit.getIndex());
				((Set)MapUtil.getOrPut(map, new CircuitKey(key), new HashSet())).add(circuit);
			} else if (circuit.isChannel()) {
				if (circuit.getPosition() == 0) {
					((Set)MapUtil.getOrPut(map, new CircuitKey(0), new HashSet())).add(circuit);
				} else if (circuit.getPosition() == 1) {
					((Set)MapUtil.getOrPut(map, new CircuitKey(1, 3), new HashSet())).add(circuit);
				} else if (circuit.getIndex() > 1) {
					((Set)MapUtil.getOrPut(map, new CircuitKey(4), new HashSet())).add(circuit);
				} else {
					((Set)MapUtil.getOrPut(map, new CircuitKey(circuit.getPosition() + 3), new HashSet())).add(circuit);
				}
			}
		}
		return new CircuitGroup(map,
				null, 2);
	}
	
	/**
	 * The first pass keeps the last trunk in the array, or Circuit.TRUNK if there is none. The
	 * second pass puts trunks under key 1 and each port under its own index together with that
	 * trunk; e.g. a port with index 3 makes key 3 hold the port and the trunk.
	 */
	private static CircuitGroup groupByTrunk(Circuit[] e1Circuits) {
		Map map = new HashMap();
		final Set supportedCircuits = new HashSet();
		int maxIndex = 1;
		Circuit trunkExpected = Circuit.TRUNK;
		
		for (int i = 0, n = e1Circuits.length; i < n; i++) {
			final Circuit circuit = e1Circuits[i];
			if (circuit.isTrunk()) {
				maxIndex = Math.max(maxIndex, circuit.getIndex());
				trunkExpected = circuit;
			}
			supportedCircuits.add(circuit);
		}
		
		for (int i = 0, n = e1Circuits.length; i < n; i++) {
			final Circuit circuit = e1Circuits[i];
			if (circuit.isTrunk()) {
				((Set)MapUtil.getOrPut(map,
						new CircuitKey(1), new HashSet())).add(circuit);
			} else if (circuit.isPort()) {
				final int index = circuit.getIndex();
				((Set)MapUtil.getOrPut(map, new CircuitKey(index), new HashSet())).add(trunkExpected);
				((Set)MapUtil.getOrPut(map, new CircuitKey(index), new HashSet())).add(circuit);
			}
		}
		return new CircuitGroup(map,
				null, 3);
	}
	private final TableEditorPanel table;
	/**
	 * Registry read from the application settings under CircuitGroup.DEFAULT_KEY; refresh feeds
	 * its group list to RowCollector.
	 */
	GroupRegistry defaultValue;	

	public EthernetCircuitConfig() {
		defaultValue = new GroupRegistry(wmt.common.app.AppSettings.getInstance(), CircuitGroup.DEFAULT_KEY);
		table = new TableEditorPanel(title, Messages.CIRCUIT_TABLE_LABEL, 'N',
				circuitGroups, defaultValue, CircuitGroup.DEFAULT_KEY, publisher);
		table.setCellHeight(25);
		publisher.add(new PortSetFilter(portSetPublisher));
		publisher.add(new NamedCounter(Messages.GROUP_SET_LABEL.format(),
				groupSetPublisher, 0, 5));
	}
	/**
	 * Instance initializers run before the constructor body whatever their position, so this
	 * builder already exists when the constructor hands it to TableEditorPanel.
	 */
	private final PanelBuilder publisher = new PanelBuilder();
	
	

	/**
	 * Builds the port-key table for the context and the selected-table mapping of it. A
	 * ChangeFilter links the set of sets built from the port keys to the PORT column and
	 * portSetPublisher, and adds the group key with groupSetPublisher. The table is then bound and
	 * given a row source built by RowCollector.
	 */
	public final void refresh(DeviceContext conf) {
		final TableSource portKeyTable =
				PolicerScheduleBuilder.createTable(conf);
		final Publisher portKeys = (Publisher) PortSourceFactory.getPortKeys(conf);
		conf.isRestricted();
		final TableSource selected = TableMapper.map(portKeyTable);
		final ChangeFilter changeFilter = new ChangeFilter(
				new Linked(new SetOfSetsBuilder(portKeys), portKeys),
				selected, PortConfigs.PORT, portSetPublisher);
		changeFilter.addGroup(PolicerScheduleBuilder.GROUP_KEY, groupSetPublisher);
		final Binding changeFiltered = new Binding(changeFilter);
		final Publisher circuits = Circuits.getCircuits(conf);
		publisher.add(changeFiltered);
		// A publisher of whether the built counters equal 0; it is passed as the third argument of
		// table.bind.
		final Publisher counters = EqualityFunction.equalTo(Integers.of(0), new Publisher[] {
				(Publisher) PolicerScheduleBuilder.buildCounters(conf)
		});
		
		table.bind(conf, portKeyTable, counters, Conditions.createTrue(""));
		final Publisher groups = defaultValue.getGroups();
		// The publishers handed to RowCollector are also passed to Linked, after the collector
		// itself.
		table.setSource(new Linked(
				new RowCollector(this, groups, portKeyTable, circuits, portKeys),
				circuits, groups, portKeys, portKeyTable));
		
	}

	public final JComponent getComponent() {
		return table.getComponent();
	}
}
