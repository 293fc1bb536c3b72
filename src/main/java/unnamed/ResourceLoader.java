package unnamed;

// Its class loader finds the program's bundled resources.
public class ResourceLoader {
}
