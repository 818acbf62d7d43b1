/*
 * Decides whether a name matches, given a list of files.
 */
package app.lockscreen;

import java.io.File;
import java.util.List;

interface FileMatcher
{

	boolean matchesFile(String name, List<File> files);

}
