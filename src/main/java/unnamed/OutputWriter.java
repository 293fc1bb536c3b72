/*
 * Wraps a writer in a PrintWriter; write adds text to the current line, and endEntry ends and
 * flushes it.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.Writer;

/** Writes entries as lines of text. */
public class OutputWriter {
    private final PrintWriter out;

    public OutputWriter(Writer out) {
        this.out = new PrintWriter(out);
    }

    public void write(String text) {
        out.print(text);
    }

    public void endEntry() {
        out.println();
        out.flush();
    }
}
