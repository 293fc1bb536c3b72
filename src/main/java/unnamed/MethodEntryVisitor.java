package unnamed;

/** Receives the constants a method loads and the methods it calls, in code order. */
public interface MethodEntryVisitor {
    void visitConstant(Object constant);

    void visitCall(String owner, String name, String desc);

    void visitEnd();
}
