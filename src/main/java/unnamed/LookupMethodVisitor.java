/*
 * For each method, it gathers the constants loaded since the last line marker. When a call to the
 * lookup method is seen, it appends them to the collector's map under the method's name and
 * descriptor. Every event is also passed on to the next visitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects, for one method, the constants loaded on a source line up to its call of the scanned lookup method. */
final class LookupMethodVisitor implements MethodEntryVisitor {
    private final LookupCollector collector;
    private final MethodEntryVisitor next;
    private final String key;
    private final List pending = new ArrayList();

    LookupMethodVisitor(LookupCollector collector, NoOpVisitor next, String desc, String name) {
        this.collector = collector;
        this.next = next;
        // Joins name and descriptor, so "get" with "(I)V" becomes "get(I)V" and overloads stay
        // apart.
        this.key = name + desc;
    }

    public void visitLine(int line) {
        // A new source line starts a fresh set of pending constants.
        pending.clear();
        next.visitLine(line);
    }

    public void visitConstant(Object constant) {
        pending.add(constant);
        next.visitConstant(constant);
    }

    public void visitCall(String owner, String name, String desc) {
        // The owner comes in slash form, so "a/b/C" with "m" becomes "a.b.C.m" to match the id.
        if ((owner.replace('/', '.') + "." + name).equals(collector.owner.lookupMethodId)) {
            List found = (List) collector.collected.get(key);
            if (found == null) {
                found = new ArrayList();
                collector.collected.put(key, found);
            }
            // Appending keeps the earlier lookups of the method. Clearing stops the same constants
            // from counting twice for a second call on that line.
            found.addAll(pending);
            pending.clear();
        }
        next.visitCall(owner, name, desc);
    }

    public void visitEnd() {
        next.visitEnd();
    }
}
