/*
 * Filename filter that accepts only names ending in .cls_temp and ignores the directory.
 */
package app.lockscreen;

import java.io.File;
import java.io.FilenameFilter;

final class CrashTempFileFilter
  implements FilenameFilter
{
  public final boolean accept(File dir, String name)
  {
    return name.endsWith(".cls_temp");
  }
}
