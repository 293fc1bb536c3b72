/*
 * Builds a PublisherController over a device's ring state and registers four state handlers on it.
 * buildController asks the agent for an attribute publisher over the ring mode, state and role
 * definitions and wraps it in a MappedPublisher with an AttributeExtractor for the ring state. It
 * then registers one handler against each of the four public static definitions.
 */
package unnamed;

import portal.publishers.AttributePublisher;
import portal.publishers.DefinitionBase;
import portal.publishers.MappedPublisher;
import portal.publishers.PublisherController;
import portal.publishers.SimpleDefinition;
import syviza.definition.FakeDefinition;

public final class RingViewFactory {

    /**
     * Created once with a false flag, stateFour also with default text; every controller built
     * registers against these same instances.
     */
    public static final DefinitionBase stateOne = new SimpleDefinition(false);
    public static final DefinitionBase stateTwo = new SimpleDefinition(false);
    public static final DefinitionBase stateThree = new SimpleDefinition(false);
    public static final DefinitionBase stateFour = new SimpleDefinition(
            Messages.defaultStateText.format(new String[0]),
            false
    );

    private static FakeDefinition[] ringStates = {
        DefinitionRegistry.ringMode, DefinitionRegistry.ringState, DefinitionRegistry.ringRole
    };

    public static PublisherController buildController(DeviceAgent agent) {

        // create the ring state publisher
        AttributePublisher ringState = agent.createPublisher(1000, ringStates);

        // map the ring state publisher through the attribute extractor
        MappedPublisher stringMapped = new MappedPublisher(
                ringState,
                new AttributeExtractor(DefinitionRegistry.ringState)
        );

        // The controller is given the mapped publisher, not ringState itself.
        PublisherController controller = new PublisherController(stringMapped);

        controller.register(
                stateOne,
                new StateOneHandler()
        );
        controller.register(
                stateTwo,
                new StateTwoHandler()
        );
        controller.register(
                stateThree,
                new StateThreeHandler()
        );
        controller.register(
                stateFour,
                new StateFourHandler()
        );

        return controller;
    }

}
