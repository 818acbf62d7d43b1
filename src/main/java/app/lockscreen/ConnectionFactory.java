package app.lockscreen;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the connection an image download is read from. */
interface ConnectionFactory {
	/**
	 * A failure to open reaches the caller as an IOException.
	 */
	HttpURLConnection open(URL url) throws IOException;
}
