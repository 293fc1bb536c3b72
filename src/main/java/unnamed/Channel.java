package unnamed;

/**
 * A channel that a SensorDevice provides.
 */
public interface Channel
{
}
