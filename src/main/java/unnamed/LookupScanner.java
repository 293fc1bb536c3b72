/*
 * Buffers a class file's bytes and, on scan, feeds them through ASM's ClassReader to a
 * LookupCollector. readClass adapts ASM's class callbacks to the collector. For each method it
 * forwards line numbers, LDC constants, method calls and the end to the MethodEntryVisitor the
 * collector returns. lookupMethodId is state shared with the method visitors through the
 * collector, so it is set before the class is read.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Reads a class file and finds its lookups: per method (name + descriptor), the constants loaded on
 * the source line of each call to a lookup method, named "package.Class.method".
 */
public final class LookupScanner {
    static final NoOpVisitor NO_OP_VISITOR = new NoOpVisitor();

    private final byte[] classFile;
    /**
     * Not final: each scan overwrites it, so one scanner holds only the id of its latest scan.
     */
    String lookupMethodId;

    public LookupScanner(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads the stream to its end into memory; the stream itself is not closed here.
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        classFile = bytes.toByteArray();
    }

    /** Map of method (name + descriptor) to the List of constants it hands the lookup method. */
    public Map scan(String lookupMethodId) {
        // Each call builds a new LookupCollector over this scanner's buffered bytes.
        return new LookupCollector(this).collectLookup(lookupMethodId);
    }

    static void readClass(LookupScanner scanner, String lookupMethodId, final LookupCollector collector) {
        scanner.lookupMethodId = lookupMethodId;
        // SKIP_FRAMES drops the stack map frames, which are not used here. Debug info is still
        // read, and the per-line grouping depends on it.
        new ClassReader(scanner.classFile).accept(new ClassVisitor(Opcodes.ASM9) {
            public void visit(int version, int access, String name, String signature, String superName,
                    String[] interfaces) {
                collector.visit(version, access, name, signature, superName, interfaces);
            }

            public void visitSource(String source, String debug) {
                collector.visitSource(source, debug);
            }

            public void visitOuterClass(String owner, String name, String desc) {
                collector.visitOuterClass(owner, name, desc);
            }

            public void visitInnerClass(String name, String outerName, String innerName, int access) {
                collector.visitInnerClass(name, outerName, innerName, access);
            }

            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                // Only the field's name and whether it is static reach the collector; returning
                // null skips the field's annotations and attributes.
                collector.visitField(name, (access & Opcodes.ACC_STATIC) != 0);
                return null;
            }

            public MethodVisitor visitMethod(int access, String name, String desc, String signature,
                    String[] exceptions) {
                // Only the four events below reach the collector's method visitor; all other
                // instructions are ignored.
                final MethodEntryVisitor method = collector.visitMethod(access, name, desc, signature, exceptions);
                return new MethodVisitor(Opcodes.ASM9) {
                    public void visitLineNumber(int line, Label start) {
                        method.visitLine(line);
                    }

                    // Only LDC constants count; small ints pushed by ICONST, BIPUSH or SIPUSH
                    // arrive through other callbacks and are not gathered.
                    public void visitLdcInsn(Object constant) {
                        method.visitConstant(constant);
                    }

                    public void visitMethodInsn(int opcode, String owner, String name, String desc,
                            boolean isInterface) {
                        // Calls of every invoke opcode, whether static, virtual, special or
                        // interface, are forwarded the same way.
                        method.visitCall(owner, name, desc);
                    }

                    public void visitEnd() {
                        method.visitEnd();
                    }
                };
            }

            public void visitEnd() {
                collector.visitEnd();
            }
        }, ClassReader.SKIP_FRAMES);
    }
}
