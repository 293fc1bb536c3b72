package unnamed;

import java.util.List;

import portal.alarms.alarmactions.ActionFactory;
import portal.alarms.alarmactions.AlarmAction;

/**
 * Factory that returns the same action for any list of links.
 */
final class LinkAggregationAction implements ActionFactory {
   /**
    * The action to return.
    */
   private final AlarmAction aggregationAction;

   /**
    * Construct a LinkAggregationAction.
    *
    * @param aggregationAction The action to apply to all the links.
    */
   LinkAggregationAction(AlarmAction aggregationAction) {
      super();
      this.aggregationAction = aggregationAction;
   }

   public AlarmAction createAction(List connections) {
      // The connections list is ignored. Every call returns the same action instance passed to the
      // constructor.
      return this.aggregationAction;
   }
}
