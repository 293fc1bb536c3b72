/*
 * A logical component that wraps its display label model in a ConnectableComponentImpl. That
 * helper then supplies the description and is prepared and cancelled together with the service
 * lifecycle. Model-change callbacks are simply passed on to this component's own model-change
 * listeners.
 */
package wmt.common.framework;

import unnamed.DeviceProperties;
import unnamed.ModelScope;
import unnamed.ModelType;
import unnamed.NamedElement;
import unnamed.ReactorContext;
import unnamed.SnmpManager;

public class LogicalConnectableComponent extends LogicalComponent
    implements ModelChangeListener, LogicalElement
{
    /**
     * Wraps the single physical component in a one-element array and delegates to the array
     * constructor.
     */
    public LogicalConnectableComponent(String s, ComponentDefinition definition, PhysicalComponent component, 
            SnmpManager provider, DeviceProperties properties, ReactorContext context)
    {
        this(s, definition, new PhysicalComponent[] {
            component
        }, provider, properties, context);
    }

    public LogicalConnectableComponent(String name, ComponentDefinition definition,
		    PhysicalComponent[] components, SnmpManager provider,
		    DeviceProperties properties, ReactorContext context)
    {
        super(name, definition, components, provider,
	      properties, context);

        // The label is fetched at component scope and made a service dependency before the helper
        // is built. The assert only fires with assertions enabled, so otherwise a null label
        // reaches ConnectableComponentImpl unchecked.
        NamedElement displayLabel =
	    (NamedElement)getModel(ModelType.LABEL,
				   ModelScope.COMPONENT, true);
        assert displayLabel != null;

        addServiceDependencies(displayLabel, true);

        _connectableComponentImpl = 
	    new ConnectableComponentImpl(this, displayLabel);
    }

    public String getDescription(DisplayOptions options)
    {
        // the implementation is not yet set while the superclass constructor runs
        if(_connectableComponentImpl == null)
            return super.getDescription(options);
        else
            return _connectableComponentImpl.describe();
    }

    /**
     * The helper is prepared before the superclass runs its own preparation. onCancelService keeps
     * the same helper-first order when cancelling.
     */
    protected void onPrepareService()
    {
        _connectableComponentImpl.prepare();
        super.onPrepareService();
    }

    protected void onCancelService()
    {
        _connectableComponentImpl.cancel();
        super.onCancelService();
    }

    public void modelChanged(ModelChangeEvent r)
    {
        notifyModelChangeListeners();
    }

    private final ConnectableComponentImpl _connectableComponentImpl;

}
