package unnamed;

// A device object as its values are encoded: its name and its encoding (type) code.
public interface MibObject {
    String getName();

    int getEncoding();
}
