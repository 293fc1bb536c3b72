/*
 * Unchecked Error that wraps a cause; the one-argument form uses the cause's toString as its
 * message, or null for a null cause.
 */
package unnamed;

public final class ChainedError extends Error {
	public ChainedError(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	public ChainedError(final Throwable cause) {
		super((cause == null) ? null : cause.toString(), cause);
	}
}
