package app.lockscreen;

/**
 * How CrashHandler.resolve looks at the reports of earlier runs.
 */
enum ResolveMode {
	/**
	 * The only mode; CrashHandler.resolve is called with it.
	 */
	DEFAULT
}
