package unnamed;

/** Receives the source lines, constants and calls of a method, in code order. */
public interface MethodEntryVisitor {
    void visitLine(int line);

    void visitConstant(Object constant);

    void visitCall(String owner, String name, String desc);

    void visitEnd();
}
