/*
 * Draws a tiled black overlay over a RelativeLayout's background, with opacity scaled by a ratio.
 * setBackgroundBitmap sets the background and builds the overlay, and setEnableDarkPaint turns
 * drawing of it on. setRatio stores the factor and requests a redraw. setBackgroundBitmap must run
 * before drawing is enabled, or onDraw uses a null overlay.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DarkOverlayLayout extends RelativeLayout
{
	/**
	 * Created only by setBackgroundBitmap; it stays null until then.
	 */
	private BitmapDrawable darkOverlay;
	private boolean enableDarkPaint = false;
	private int height = 0;
	/**
	 * Scales the overlay's alpha in onDraw.
	 */
	private float ratio = 0;
	private int width = 0;

	public DarkOverlayLayout(Context context)
	{
		super(context);
	}

	public DarkOverlayLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public DarkOverlayLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if (this.enableDarkPaint) {
			// Bounds are reset only when the view size differs from the cached size, so a steady
			// size skips the new Rect.
			if ((this.width != getWidth()) || (this.height != getHeight())) {
				this.width = getWidth();
				this.height = getHeight();
				this.darkOverlay.setBounds(new Rect(0, 0, this.width, this.height));
			}
			// Ratio 0 gives alpha 0, 0.5 gives 100, and 1 gives 200.
			this.darkOverlay.setAlpha((int) (200.0f * this.ratio));
			this.darkOverlay.draw(canvas);
		}
	}

	public void setBackgroundBitmap(Bitmap bitmap)
	{
		setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		// A 10x10 black bitmap tiled with REPEAT on both axes is enough to cover any bounds.
		Bitmap btm = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(btm);
		canvas.drawRect(0, 0, 10, 10, paint);
		this.darkOverlay = new BitmapDrawable(getResources(), btm);
		this.darkOverlay.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
	}

	public void setEnableDarkPaint(boolean enabled)
	{
		this.enableDarkPaint = enabled;
	}

	public void setRatio(float ratio)
	{
		this.ratio = ratio;
		invalidate();
	}
}
