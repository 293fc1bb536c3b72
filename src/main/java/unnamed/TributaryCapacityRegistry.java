package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import wmt.common.framework.BusCapacity;
import wmt.common.framework.DataStoreModel;
import wmt.common.framework.ModelService;
import wmt.common.framework.Port;
import wmt.common.framework.ServiceName;
import wmt.common.framework.TributaryCapacity;

/**
 * Service to provide information on the possible capabilities of ports for the
 * different tributary capacity types they support.
 */
public final class TributaryCapacityRegistry extends ModelService implements
   TributaryCapacityProvider, CapacityIdSource {
   /**
    * Sorted set of known capacity ids.
    */
   private final SortedSet sortedCapacities = new TreeSet();

   /**
    * Bus capacities keyed by type.
    */
   private final ListMap busCapacityByType = new ListMap();

   /**
    * Tributary capacities keyed by type.
    */
   private final ListMap tributaryCapacityByType = new ListMap();

   /**
    * Map of CapacityPair keyed by type.
    */
   private final Map capacityByKey = new HashMap();

   /**
    * Map of ports keyed by key.
    */
   private final Map portByKey = new HashMap();

   /**
    * Map of port lists by capacity id.
    */
   private final Map typesByKey = new HashMap();

   /**
    * Map of bus ports by key.
    */
   private final Map busPortByKey = new HashMap();

   /**
    * The model with which this registry is associated.
    */
   private final DataStoreModel model;

   /**
    * Map of bus ports by key for the secondary injected tributary.
    */
   private final Map secondaryBusPortByKey = new HashMap();

   /**
    * Creates a TributaryCapacityRegistry service.
    *
    * @param model DataStoreModel the registry is for.
    * @param name    name of the service.
    */
   public TributaryCapacityRegistry(final DataStoreModel model, final ServiceName name) {
      // Every map and set in this registry is unsynchronized.
      super(name);
      Checks.notNull(model);
      this.model = model;

      // The registry depends on the model whose current capacity id selects the ports returned by
      // getPorts.
      this.addServiceDependencies(model);
   }

   public Port[] getPorts() {
      // Returns an empty array when the current capacity id has no ports added.
      final List types = this.getTypesFor(this.model.getCurrentCapacityId());
      return (Port[]) types.toArray(new Port[types.size()]);
   }

   /**
    * Gets a List of ports for a given capacity id.
    *
    * @param capId id to get ports for.
    *
    * @return list of ports for the given capacity, empty if none are known.
    */
   private List getTypesFor(final CapacityId capId) {
      // Returns the stored list itself when present, so modifying the result would change the
      // registry. An unknown id gets a fresh empty list that is not stored.
      List types = (List) this.typesByKey.get(capId);

      if (types == null) {
         types = new ArrayList();
      }

      return types;
   }

   public BusCapacity[] getBusCapacities(final TributaryKey type) {
      final List caps = this.busCapacityByType.getAll(type);

      // A type with no capacities yields an empty array rather than null. Only
      // getTributaryCapacities rejects a null type.
      if (caps == null) {
         return new BusCapacity[0];
      }
      return (BusCapacity[]) caps.toArray(new BusCapacity[caps.size()]);
   }

   public TributaryCapacity[] getTributaryCapacities(final TributaryKey type) {
      Checks.notNull(type);

      final List caps = this.tributaryCapacityByType.getAll(type);

      if (caps == null) {
         return new TributaryCapacity[0];
      }
      return (TributaryCapacity[]) caps.toArray(new TributaryCapacity[caps.size()]);
   }

   public int getCapacity(final TributaryKey type) {
      // Only types given a value through setCapacity are known. Check isKnown first to avoid
      // IllegalArgumentException.
      if (!this.isKnown(type)) {
         throw new IllegalArgumentException("TributaryCapacityType "
                                  + type + " not known.");
      }

      return this.findCapacity(type).capacity();
   }

   public int getMaxCapacity(final TributaryKey type) {
      if (!this.isKnown(type)) {
         throw new IllegalArgumentException("TributaryCapacityType "
                                  + type + " not known.");
      }

      return this.findCapacity(type).maxCapacity();
   }

   public boolean isKnown(final TributaryKey type) {
      if (this.findCapacity(type) == null) {
         return false;
      }
      return true;
   }

   /**
    * Clears all settings except the secondary bus ports.
    */
   public void clear() {
      // Secondary bus ports survive clear, and listeners are notified once at the end.
      this.capacityByKey.clear();

      this.busCapacityByType.clearAll();
      this.tributaryCapacityByType.clearAll();

      this.typesByKey.clear();
      this.portByKey.clear();
      this.busPortByKey.clear();

      this.sortedCapacities.clear();
      this.notifyModelChanged(true);
   }

   public void addType(final TributaryKey type) {
      final CapacityId capId = type.getCapacityId();

      // Ports are kept per capacity id in insertion order without duplicates. The first port added
      // becomes the default port.
      if (!this.typesByKey.containsKey(capId)) {
         this.typesByKey.put(capId, new ArrayList());
      }

      final List types = (List) this.typesByKey.get(capId);

      if (!types.contains(type.getPort())) {
         types.add(type.getPort());
      }

      // CapacityId values must be mutually comparable, because the TreeSet orders them and would
      // throw ClassCastException otherwise.
      this.sortedCapacities.add(capId);
      this.notifyModelChanged(true);
   }

   public void addBusCapacity(final TributaryKey type, final BusCapacity cap) {
      // Removing before adding keeps repeated calls from listing the same capacity twice.
      this.busCapacityByType.removeValue(type, cap);
      this.busCapacityByType.addValue(type, cap);
      this.notifyModelChanged(true);
   }

   public void addTributaryCapacity(final TributaryKey type, final TributaryCapacity cap) {
      this.tributaryCapacityByType.removeValue(type, cap);
      this.tributaryCapacityByType.addValue(type, cap);
      this.notifyModelChanged(true);
   }

   public void setCapacity(final TributaryKey type, final int capacity,
      final int maxCapacity) {
      this.capacityByKey.remove(type);
      // The new pair replaces any earlier one for this type.
      this.capacityByKey.put(type, new CapacityPair(capacity, maxCapacity));
      this.notifyModelChanged(true);
   }

   public void setBusPort(final TributaryKey type, final Port outPort, final int busPortNumber) {
      assert (this.portByKey.get(type) == null)
                                     || (this.portByKey.get(type) == outPort);
      // Stored under a key whose out port is Port.NONE, the same shape getMappedPort builds, so
      // lookups need only the port and capacity id.
      this.portByKey.put(new TributaryKey(
         type.getPort(), Port.NONE, type.getCapacityId()), outPort);

      // Once set for a key, a bus port may be set again only to the same number. This is checked
      // only when assertions are enabled.
      assert (this.busPortByKey.get(type) == null)
                                     || (this.busPortByKey.get(type).equals(new Integer(busPortNumber)))
         : "For key: " + type + " and bus ports: " + busPortNumber
         + " found: " + this.busPortByKey.get(type);
      this.busPortByKey.put(type, new Integer(busPortNumber));
      this.notifyModelChanged(true);
   }

   public void setSecondaryBusPort(final TributaryKey type,
      final int secondaryBusPortNumber) {
      // Unlike the other setters, this method does not notify model listeners.
      assert (this.secondaryBusPortByKey.get(type) == null)
            || (this.secondaryBusPortByKey.get(type)
               .equals(new Integer(secondaryBusPortNumber)));
      this.secondaryBusPortByKey.put(
         type, new Integer(secondaryBusPortNumber));
   }

   public boolean hasTypes() {
      // True once addType has run since the last clear.
      if (!this.typesByKey.isEmpty()) {
         return true;
      }
      return false;
   }

   /**
    * Find the capacity for a given type.
    *
    * @param type capacity type for which to find a capacity.
    *
    * @return capacity or null if not found.
    */
   private CapacityPair findCapacity(final TributaryKey type) {
      return (CapacityPair) this.capacityByKey.get(type);
   }

   public Port getDefaultPort(final CapacityId capId) {
      final List types = this.getTypesFor(capId);

      if (types.size() > 0) {
         return (Port) types.get(0);
      }
      // Port.NONE stands in when the capacity id has no ports.
      return Port.NONE;
   }

   public CapacityId[] getCapacityIds() {
      // Ids come out in the TreeSet's sorted order.
      return (CapacityId[]) this.sortedCapacities.toArray(new CapacityId[this.sortedCapacities.size()]);
   }

   public boolean hasCapacityId(final CapacityId capId) {
      return this.sortedCapacities.contains(capId);
   }

    public CapacityId getFirstCapacityId() {
        // first() returns the smallest id in sort order and throws NoSuchElementException when no
        // ids are known, for example right after clear.
        return (CapacityId) this.sortedCapacities.first();
    }

   public Port getMappedPort(final Port port, final CapacityId capId) {
      final Port mappedPort = (Port) this.portByKey.get(new TributaryKey(
         port, Port.NONE, capId));

      if (mappedPort == null) {
         // Unmapped ports yield Port.NONE rather than null.
         return Port.NONE;
      }
      return mappedPort;
   }

   public int getBusPort(final TributaryKey type) {
      // An unset bus port reads as 0, while an unset secondary bus port reads as 1.
      return valueOrDefault((Integer) this.busPortByKey.get(type), 0);
   }

   public int getSecondaryBusPort(final TributaryKey type) {
      return valueOrDefault((Integer) this.secondaryBusPortByKey.get(type), 1);
   }

   /**
    * Returns the given value, or a default if it is null.
    *
    * @param val    value to return if not null.
    * @param busPort default to use if val is null.
    *
    * @return val, or busPort if val is null.
    */
   private static int valueOrDefault(final Integer val, final int busPort) {
      Integer busValue = val;

      if (busValue == null) {
         busValue = new Integer(busPort);
      }

      return busValue.intValue();
   }

   public boolean supportsPort(final CapacityId capId,
      final Port port) {
      // An unknown capacity id supports no ports.
      return this.getTypesFor(capId).contains(port);
   }
}
