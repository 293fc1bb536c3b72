package portal.publishers;

import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * A combo box model over a list of objects.
 */
public class ObjectComboModel extends DefaultComboBoxModel
{
    public ObjectComboModel(List objects)
    {
        super(new Vector(objects));
    }
}
