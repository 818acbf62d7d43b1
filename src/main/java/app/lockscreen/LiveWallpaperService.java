/*
 * Answers each engine request with a new DrawingView built on this service.
 */
package app.lockscreen;

import android.service.wallpaper.WallpaperService;

public class LiveWallpaperService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new DrawingView(this);
	}
}
