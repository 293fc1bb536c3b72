package unnamed;

/** A visitor that ignores everything it is handed. */
public final class NoOpVisitor implements AnnotationEntryVisitor, FieldEntryVisitor, MethodEntryVisitor {
    public void visitLine(int line) {
    }

    public void visitConstant(Object constant) {
    }

    public void visitCall(String owner, String name, String desc) {
    }

    public void visitEnd() {
    }
}
