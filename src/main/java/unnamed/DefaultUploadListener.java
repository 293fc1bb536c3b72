package unnamed;

/**
 * Writes each upload status to the console, for runs that have no dialog.
 */
public final class DefaultUploadListener implements UploadListener {
	public final void statusChanged(final String name, final int severity, final String text) {
		System.out.println(name + ": " + text);
	}
}
