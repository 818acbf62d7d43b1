package app.lockscreen;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads size bytes of a stream somewhere and closes it.
 */
interface StreamReader {
	/**
	 * The test expects all size bytes to be read even when the stream hands over fewer bytes per
	 * read.
	 */
	void readInto(InputStream stream, int size) throws IOException;
}
