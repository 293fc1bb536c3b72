package unnamed;

/**
 * Told of each status an upload or activation reaches: the name is the overall status or a
 * channel; severity 0 done, 1 progress (the text is the percentage), 2 cancelled, 3 error.
 */
public interface UploadListener {
	void statusChanged(String name, int severity, String text);
}
