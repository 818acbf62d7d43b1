/*
 * Live wallpaper engine that paints one JPEG from the app's assets onto the wallpaper surface each
 * time the surface changes or becomes visible. Each draw, destroy or hide removes pending
 * updateDisplay callbacks from the handler, and isVisible tracks the latest visibility.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.InputStream;

class DrawingView extends WallpaperService.Engine {
	
    private final Handler handler = new Handler();
    private final Runnable updateDisplay = new DrawRunnable(this);
    private boolean isVisible = false;
    
    final LiveWallpaperService service;

    DrawingView(LiveWallpaperService host) {
    	// An inner Engine needs its enclosing WallpaperService, so the qualified super call binds
    	// it to host.
    	host.super();
    	service = host;
    }
    
    final void draw() {
        final SurfaceHolder holder = getSurfaceHolder();
        Canvas c = null;
        
        try {
            // lockCanvas returns null when the surface is not ready. In that case nothing is drawn
            // and no unlock is attempted.
            c = holder.lockCanvas();
            if (c != null) {
                // draw the wallpaper image from the assets
                Context ctx = service;
                Paint p = new Paint();
                // The asset is opened and decoded again on every draw, then drawn at its own size
                // from the top-left corner.
                InputStream is = ctx.getAssets().open("myUtilsYesOrNoMDDpublish_wallpaper.jpg");
                Bitmap bp = BitmapFactory.decodeStream(is);
                is.close();
                c.drawBitmap(bp, 0, 0, p);                
            }            
            handler.removeCallbacks(updateDisplay);           

        } catch (Exception e){
        	e.printStackTrace();
        } finally {
            if (c != null) {
                // Unlocking in finally posts the frame even if reading the asset throws, which
                // keeps the surface usable.
                holder.unlockCanvasAndPost(c);
            }            
        }
	}
	    
    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisible = false;
        handler.removeCallbacks(updateDisplay);
    }
    
    @Override
    public void onSurfaceChanged(SurfaceHolder holder,
            int format, int width, int height) {
        draw();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        isVisible = false;
        handler.removeCallbacks(updateDisplay);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        isVisible = visible;
        if (isVisible) {
            draw();
        } else {
            handler.removeCallbacks(updateDisplay);
        }
    }

}
