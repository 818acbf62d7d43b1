package app.lockscreen;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * UriLoader over HttpURLConnection; responses may come from the HTTP response cache it installs.
 */
class HttpUriLoader implements UriLoader {
	private final ConnectionFactory factory = new HttpConnectionFactory();

	HttpUriLoader(Context context) {
		try {
			HttpCacheInstaller.installResponseCache(context);
		} catch (IOException ignored) {
			// Without a cache every load goes to the network.
		}
	}

	@Override
	public ImageResponse load(Uri uri, boolean ignoreCache) throws IOException {
		HttpURLConnection connection = factory.open(new URL(uri.toString()));
		// Allows 15 s to connect and 20 s of silence between reads.
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(20000);
		if (ignoreCache) {
			// no-cache makes the cache revalidate with the server instead of answering alone.
			connection.setRequestProperty("Cache-Control", "no-cache");
		}
		int code = connection.getResponseCode();
		// Any redirect the connection did not follow itself, and every 4xx or 5xx, throws.
		if (code >= 300) {
			connection.disconnect();
			throw new IOException(code + " " + connection.getResponseMessage());
		}
		String source = connection.getHeaderField("X-Android-Response-Source");
		// A source header starting with CACHE marks a response served by the installed cache.
		return new ImageResponse(connection.getInputStream(), null, source != null && source.startsWith("CACHE"));
	}
}
