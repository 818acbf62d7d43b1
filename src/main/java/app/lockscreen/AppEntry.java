package app.lockscreen;

/**
 * An installed app offered in a picker: its package and the label the adapters show.
 */
class AppEntry {
	final String packageName;
	final String label;

	AppEntry(String packageName, String label) {
		this.packageName = packageName;
		this.label = label;
	}

	@Override
	public String toString() {
		// Adapters show toString, so this returns the label, not the package.
		return label;
	}
}
