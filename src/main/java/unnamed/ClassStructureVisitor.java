/*
 * Declares the callbacks a class-file reader makes for one class: its header, source, outer and
 * inner classes, each field and method, and its end. visitField returns an AnnotationEntryVisitor
 * and visitMethod a MethodEntryVisitor for that member's entries.
 */
package unnamed;

/** Receives the parts of a class file as LookupScanner reads them. */
public interface ClassStructureVisitor {
    void visit(int version, int access, String name, String signature, String superName, String[] interfaces);

    void visitSource(String source, String debug);

    void visitOuterClass(String owner, String name, String desc);

    void visitInnerClass(String name, String outerName, String innerName, int access);

    AnnotationEntryVisitor visitField(String fieldName, boolean staticField);

    MethodEntryVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions);

    void visitEnd();
}
