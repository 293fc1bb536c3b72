package unnamed;

/**
 * Class implementing the link aggregation mode capabilities.
 */
public final class LinkAggregationMode extends EnumEntry {
   /**
    * LAGM not available.
    */
   public static final LinkAggregationMode notAvailable =
      new LinkAggregationMode(0,
         "NOT_AVAILABLE", false, false);

   /**
    * Boolean saying whether or not the LAGM is a master option.
    */
   private final boolean supportsMaster;
   /**
    * Boolean saying whether or not the LAGM is a slave option.
    */
   private final boolean supportsSlave;

   /**
    * The description of the enum.
    */
   public static final EnumType levelNames;

   static {
      // Remaining modes; constructing them is enough to define them.
      new LinkAggregationMode(1, Messages.LAYER_ONE_MODE
         .format(new String[0]), true, true);
      // Mode 1 supports both roles, 2 only the slave role, 3 only the master role, and 0 neither.
      new LinkAggregationMode(2, "SLAVE_ONLY", false, true);
      new LinkAggregationMode(3, "MASTER_ONLY", true, false);
      // Static initializers run in textual order, so all four modes exist by the time levelNames
      // is created.
      levelNames =
         new EnumType(
            "layerOneLinkAggregationModeCapability", LinkAggregationMode.class,
            new AggregationModeResolver());
   }

   /**
    * @param ord to use for this LAGM
    * @param lagmName name of this LAGM
    * @param supportsMaster indicates whether or not this is a master option.
    * @param supportsSlave indicates whether or not this is a slave option.
    */
   public LinkAggregationMode(final int ord,
      final String lagmName,
      final boolean supportsMaster, final boolean supportsSlave) {
      // The constructor is public, so callers can construct further modes.
      super(lagmName, ord);

      this.supportsMaster = supportsMaster;
      this.supportsSlave = supportsSlave;
   }

   /**
    * Determine if a given LAGM is a supported mode for a Link Aggregation
    * Group Port.
    *
    * @param lagp of interest
    *
    * @return true if this mode is supported by the link agg group
    * port, false if not.
    */
   public boolean supports(final LinkAggregationPort lagp) {
      // A port that is not aggregated is never supported. Aggregated slaves check supportsSlave,
      // and every other aggregated port checks supportsMaster.
      if (lagp.isAggregated()) {
         if (lagp.isSlave()) {
            return this.supportsSlave;
         }
         return this.supportsMaster;
      }
      return false;
   }
}
