package unnamed;

/**
 * What an UploadThread does: upload a package, reset the device's upload, or activate the
 * uploaded software as primary or secondary.
 */
public enum UploadMode {
	UPLOAD(false), RESET(false), ACTIVATE(true), ACTIVATE_SECONDARY(true);

	private final boolean skipsReset;

	private UploadMode(final boolean skipsReset) {
		this.skipsReset = skipsReset;
	}

	/**
	 * Whether the device's upload state is left as it is, not reset, before the mode's request.
	 */
	public final boolean skipsReset() {
		return this.skipsReset;
	}
}
