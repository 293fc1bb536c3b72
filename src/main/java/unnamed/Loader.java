package unnamed;

// Loads what a connection factory's connections need.
public interface Loader
{
}
