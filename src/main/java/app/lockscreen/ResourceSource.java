/*
 * Describes a source that can open an InputStream and report its path and its path segments.
 */
package app.lockscreen;

import java.io.InputStream;

public interface ResourceSource {

    public InputStream openStream();
    public String getPath();
    public String[] getSegments();

}
