package unnamed;

// A table column that shows a configuration section's summary (the key is the section's type).
public class SectionInfo extends ColumnSpec {
    public SectionInfo(String label, SectionType type, boolean editable) {
        super(label, type, editable);
    }
}
