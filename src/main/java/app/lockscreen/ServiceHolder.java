/*
 * Holds one AnalyticsHelper created when the class is first loaded.
 */
package app.lockscreen;

public class ServiceHolder {
	public static AnalyticsHelper instance = new AnalyticsHelper(); 
}
