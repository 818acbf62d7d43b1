/*
 * Runnable that records a crash lifecycle event for one session through the reporter's callback.
 * It logs instead of throwing if recording fails.
 */
package app.lockscreen;

import java.util.Collections;
import java.util.Map;

final class CrashEventRunnable implements Runnable {

    private CrashReporter2 reporter;
    
    private String sessionId;

    CrashEventRunnable(CrashReporter2 crashReporter, String sessionId) {
        this.reporter = crashReporter;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        try {
        	// The event carries the reporter's app and device identifiers plus a single-entry map
        	// of sessionId to this session's id. The raw Map cast drops the map's generic type for
        	// AdItem.create.
        	reporter.callback.recordEvent(
        			AdItem.create(
	            				reporter.apiKey, 
	            				reporter.identifier, 
	            				reporter.version, 
	            				reporter.versionName, 
	            				reporter.buildId, 
	            				reporter.platform, 
	            				reporter.installUuid,
	            				reporter.deviceId, 
	            				LifecycleEvent.CRASH, 
	            				
	            				(Map) Collections.singletonMap(
	            						"sessionId", 
	            						this.sessionId
	            						)
	            				)
        			);
        } catch (Exception e) {
            Logger2.d("Crashlytics failed to record crash event");
        }

    }
}
