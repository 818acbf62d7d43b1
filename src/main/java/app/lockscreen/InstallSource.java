/*
 * Lists install sources, each with a numeric code that toString also returns, so APP_STORE prints
 * as "4".
 */
package app.lockscreen;

public enum InstallSource {
	DEVELOPER(1),
	USER_SIDELOAD(2),
	TEST_DISTRIBUTION(3),
	APP_STORE(4);
	
	private final int code;
	
	InstallSource(int code) {
		this.code = code;
	}
	
	public final int getCode() {
		return this.code;
	}
	
	@Override
	public final String toString() {
		return Integer.toString(this.code);
	}
	
	/**
	 * Any non-null string gives APP_STORE and null gives DEVELOPER. The other two values never
	 * come from this method.
	 */
	public static InstallSource fromSource(String source) {
		if(source != null) return APP_STORE;
		
		return DEVELOPER;
	}
}
