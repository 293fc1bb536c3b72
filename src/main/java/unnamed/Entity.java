package unnamed;

/**
 * A thing of the equipment model.
 */
public interface Entity
{
}
