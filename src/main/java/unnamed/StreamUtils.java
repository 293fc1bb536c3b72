package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams and archives where a failure to close changes nothing.
 */
public final class StreamUtils {
	private StreamUtils() {
	}

	public static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
