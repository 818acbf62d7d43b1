package app.lockscreen;

import java.io.File;
import java.util.Comparator;

// Orders files by name, descending.
final class FileNameComparator implements Comparator {

	@Override
	public final int compare(Object a, Object b) {
		// b is compared against a to reverse the order, so "b.log" sorts before "a.log". Non-File
		// elements throw ClassCastException.
		return ((File) b).getName().compareTo(((File) a).getName());
	}

}
