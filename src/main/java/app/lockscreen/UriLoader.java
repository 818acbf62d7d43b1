/*
 * Declares loading an ImageResponse for a Uri with an ignoreCache flag. Read failures come out as
 * IOException.
 */
package app.lockscreen;

import android.net.Uri;

import java.io.IOException;

public interface UriLoader {

    public ImageResponse load(Uri uri, boolean ignoreCache) throws IOException;
}
