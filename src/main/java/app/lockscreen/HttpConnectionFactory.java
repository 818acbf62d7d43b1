/*
 * Opens a URL's connection and casts it to HttpURLConnection, so a non-HTTP URL fails with
 * ClassCastException.
 */
package app.lockscreen;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class HttpConnectionFactory
  implements ConnectionFactory
{
  public final HttpURLConnection open(URL url)
    throws IOException
  {
    return (HttpURLConnection)url.openConnection();
  }
}
