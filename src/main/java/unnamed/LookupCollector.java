/*
 * Collects lookup entries from one class. collectLookup has the scanner read the class for the
 * given id with this collector receiving the structure callbacks. Only visitMethod does work,
 * returning a new LookupMethodVisitor linked to this collector for each method. Field and
 * method-result visits get the scanner's no-op visitor, and the other callbacks do nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class LookupCollector implements ClassStructureVisitor {
	final Map collected;
    final LookupScanner owner;
    
    /**
     * The same map object is returned on every call and is never cleared here, so repeated calls
     * accumulate into one map. Nothing in this class writes to it; entries can come only from code
     * outside the class, such as the method visitors given this collector.
     */
    final Map collectLookup(String lookupMethodId) {
        LookupScanner.readClass(owner, lookupMethodId, this);
        return collected;
    }
	
    public final AnnotationEntryVisitor visitField(String fieldName, boolean staticField) {
        return LookupScanner.NO_OP_VISITOR;
    }

    public final FieldEntryVisitor visitMethodResult(int instruction, String fieldName, String methodName,
                           String signature, Object argument) {
        return LookupScanner.NO_OP_VISITOR;
    }
    
    public final void visitSource(String source, String debug) {
    }

    public final MethodEntryVisitor visitMethod(int access, String name, String desc, 
			String signature, final String[] exceptions) {
		// Every method gets its own LookupMethodVisitor. Note that desc is passed before name.
		return new LookupMethodVisitor(this,
				LookupScanner.NO_OP_VISITOR,
				desc, name);
	}
 
    public final void visit(int version, int access, String name,
                      String signature, String superName, String[] interfaces) {
    }

    public final void visitOuterClass(String owner, String name, String desc) {
    }

    public final void visitAttribute(ClassAttribute attribute) {
    }
    

    public final void visitInnerClass(String name, String outerName, String innerName, int access) {
    }

    public final void visitEnd() {
    }

	LookupCollector(final LookupScanner owner) {
	    this.owner = owner;
	    collected = new HashMap();
	}
}
