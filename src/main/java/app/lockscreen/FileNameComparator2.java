/*
 * Orders File objects by name in case-sensitive String order. Arguments that are not Files throw
 * ClassCastException.
 */
package app.lockscreen;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        return ((File) obj).getName().compareTo(((File) obj1).getName());
    }
}
