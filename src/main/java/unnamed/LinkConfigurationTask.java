package unnamed;

import wmt.common.framework.AgentAccessor;
import wmt.common.framework.ExecutionContext;
import wmt.common.sensormodels.LinkType;
import syviza.definition.SpdhOids;

/**
 * Task to configure a link.
 * The steps the task performs are
 * <ol>
 * <li>Set the link config.</li>
 * <li>Set the link type.</li>
 * <li>Set the link aggregation action.</li>
 * </ol>
 */
public final class LinkConfigurationTask extends AgentTask {
   private final LinkConfig linkConfig;

   /**
    * Construct a LinkConfigurationTask with the given args.
    *
    * @param name name of this task.
    * @param context execution environment to use to
    * execute the task.
    * @param accessor AgentAccessor for accessing the hierarchy from this task.
    * @param config provides the link configuration.
    */
   public LinkConfigurationTask(final String name, final ExecutionContext context,
                                final AgentAccessor accessor,
                                final LinkConfig config) {
      super(name, context, accessor);
      // A null config is rejected here rather than on first use.
      Checks.notNull(config);
      this.linkConfig = config;
   }

   /**
    * Generate requests necessary to retrieve the current settings.
    *
    * @param batch to use in generating the requests.
    */
   protected void buildGetRequests(final RequestBatch batch) {
      final AgentTarget target = this.getReadTarget();
      // processResponses reads replies[0], replies[1] and replies[2] as config, type and aggregation
      // action. Keep this order in step with those indices.
      batch.add(new VarBinding(target, SpdhOids.layerOneLinkConfig, 0));
      batch.add(new VarBinding(target, SpdhOids.layerOneLinkType, 0));
      batch.add(new VarBinding(target, SpdhOids.layerOneLinkAggregationAction, 0));
   }

   /**
    * Generate requests necessary to set the link to the desired values.
    *
    * @param batch to use in generating the requests.
    */
   protected void buildSetRequests(final RequestBatch batch) {
      final int lc = this.linkConfig.getLinkConfig();

      final VarBinding lcpdu = new VarBinding(this.getWriteTarget(), SpdhOids.layerOneLinkConfig, 0);
      lcpdu.setInteger(lc);

      final VarBinding ltpdu = new VarBinding(this.getWriteTarget(), SpdhOids.layerOneLinkType, 0);
      ltpdu.setInteger(this.linkConfig.getLinkType().value());

      // The order of the first two requests depends on the link config being sent.
      if (lc == LinkConfigMode.DISABLED.code()) {
         batch.add(lcpdu);
         batch.add(ltpdu);
      } else {
         batch.add(ltpdu);
         batch.add(lcpdu);
      }

      final VarBinding actionpdu = new VarBinding(this.getWriteTarget(), SpdhOids.layerOneLinkAggregationAction, 0);
      actionpdu.setInteger(this.linkConfig.getAggregationAction() ? 1 : 0);
      batch.add(actionpdu);
   }

    /**
     * Allow the Task to process the responses to the get request.
     *
     * @param replies from the command.  The replies Object is the map of values
     * extracted from the response.
     */
    protected void processResponses(final Object[] replies) {
        final VarBinding lcpdu = (VarBinding) replies[0];
        try {
            // An unparsable config is replaced by 0, and the raw value is reported as a
            // correction.
            this.linkConfig.setLinkConfig(lcpdu.getInteger());
        } catch (IllegalArgumentException iae) {
            this.linkConfig.setLinkConfig(0);
            reportCorrection(Messages.LINK_CONFIG_INVALID.format(new String[0]), Integer.toString(lcpdu.getInteger()), "0");
        }

        final VarBinding ltpdu = (VarBinding) replies[1];
        try {
            // An unknown type falls back to LinkType.DEFAULT, and the correction is reported.
            this.linkConfig.setLinkType(LinkType.forValue(ltpdu.getInteger()));
        } catch (IllegalArgumentException iae) {
            this.linkConfig.setLinkType(LinkType.DEFAULT);
            reportCorrection(Messages.LINK_TYPE_INVALID.format(new String[0]), "Unknown(" + ltpdu.getInteger() + ")",
                    LinkType.DEFAULT.toString());
        }

        final VarBinding actionpdu = (VarBinding) replies[2];
        final int actionPduValue = actionpdu.getInteger();
        // Only 0 and 1 are accepted, with 1 meaning true. Any other value, such as 2 or -1,
        // becomes false and is reported.
        if (actionPduValue == 0 || actionPduValue == 1) {
            this.linkConfig.setAggregationAction(actionPduValue == 1);
        } else {
            this.linkConfig.setAggregationAction(false);
            reportCorrection(Messages.AGGREGATION_ACTION_INVALID.format(new String[0]), "Unknown(" + actionPduValue + ")", "false");
        }

        // The task completes even when corrections were made.
        this.complete();
    }
}
