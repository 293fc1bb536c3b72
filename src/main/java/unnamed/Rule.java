package unnamed;

import portal.publishers.Source;

// A named table's content: whether an operand holds it, putting it there, capturing an operand's, reading its text form.
public interface Rule {
    boolean applies(Source operand);

    void apply(Source operand);

    Rule capture(Source operand);

    Rule parse(String text);
}
