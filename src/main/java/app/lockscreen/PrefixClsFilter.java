/*
 * Accepts file names containing the prefix, except exactly prefix.cls and any .cls_temp file; with
 * prefix "a", "a1.cls" passes.
 */
package app.lockscreen;

import java.io.File;
import java.io.FilenameFilter;

/*package*/ final class PrefixClsFilter implements FilenameFilter {
    private final String prefix;
    public PrefixClsFilter(String strPrefix) { prefix = strPrefix; }
    @Override public final boolean accept(File dir, String name) { return !name.equals(prefix + ".cls") && name.contains(prefix) && !name.endsWith(".cls_temp"); }
}
