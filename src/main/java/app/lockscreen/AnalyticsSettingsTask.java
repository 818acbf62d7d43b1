/*
 * Runnable that passes a settings item and a string to the reporter's callback through
 * setAnalyticsSettings. It catches any Exception and logs a debug message, so the failure does not
 * reach the running thread.
 */
package app.lockscreen;

final class AnalyticsSettingsTask implements Runnable {

    private CrashReporter2 reporter;
    
    private SizedItem settings;
    private String data;

    AnalyticsSettingsTask(CrashReporter2 crashReporter, SizedItem settingsData, String crashlyticsApiClient) {
        this.reporter = crashReporter;
        this.settings = settingsData;
        this.data = crashlyticsApiClient;
    }

    @Override
    public final void run() {
    	
        try {
            reporter.callback.setAnalyticsSettings(this.settings, this.data);
        } catch (Exception e) {
            Logger2.d("Crashlytics failed to set analytics settings data.");
        }

    }
}
