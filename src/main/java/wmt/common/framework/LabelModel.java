/*
 * Holds one component's label: on load the managed model reads the COMPONENT_LABEL definition's
 * OID plus "." and the row through the SNMP manager, and on clear it drops the label.
 */
package wmt.common.framework;

import syviza.definition.FakeDefinition;
import unnamed.DefinitionRegistry;
import unnamed.NamedElement;
import unnamed.SnmpManager;

/**
 * The label the user gave a component on the device (its row of COMPONENT_LABEL).
 */
public final class LabelModel extends ModelService implements NamedElement
{
    private String label;

    public LabelModel(final SnmpManager manager, final int row)
    {
        super(new ServiceName("Label " + row));
        setModel(new ManagedModel("label-" + row)
        {
            protected String[] load(int kind) throws Exception
            {
                FakeDefinition definition = DefinitionRegistry.getInstance().getDefinition("COMPONENT_LABEL");
                // With no definition registered or a null value read, the label becomes null
                // rather than an error; for row 3 the OID read ends in ".3".
                Object value = definition == null ? null : manager.get(definition.getOid() + "." + row);
                // Locks the outer LabelModel, the same monitor that getName uses.
                synchronized (LabelModel.this)
                {
                    label = value == null ? null : String.valueOf(value);
                }
                return new String[] {"COMPONENT_LABEL"};
            }

            protected void clear()
            {
                synchronized (LabelModel.this)
                {
                    label = null;
                }
            }
        });
    }

    /**
     * The label, or null before it is read.
     */
    public synchronized String getName()
    {
        return label;
    }
}
