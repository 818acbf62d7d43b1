package afzkl.development.colorpickerview.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the colour-picker library's dialog (no registry serves it): hue, saturation, value
 * and alpha seek bars built in code, with a swatch that previews the colour picked so far.
 */
public class a extends AlertDialog implements SeekBar.OnSeekBarChangeListener {
	private final View preview;
	private final SeekBar hue, saturation, value, alpha;

	public a(Context context, int initialColor) {
		super(context);
		float[] hsv = new float[3];
		Color.colorToHSV(initialColor, hsv);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (48 * context.getResources().getDisplayMetrics().density)));
		hue = bar(layout, 360, Math.round(hsv[0]));
		saturation = bar(layout, 100, Math.round(hsv[1] * 100));
		value = bar(layout, 100, Math.round(hsv[2] * 100));
		alpha = bar(layout, 255, Color.alpha(initialColor));
		setView(layout);
		onProgressChanged(null, 0, false);
	}

	private SeekBar bar(LinearLayout layout, int max, int progress) {
		SeekBar bar = new SeekBar(getContext());
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(this);
		layout.addView(bar);
		return bar;
	}

	/** Shows or hides the alpha slider; while hidden the colour is opaque. */
	public void a(boolean showAlpha) {
		alpha.setVisibility(showAlpha ? View.VISIBLE : View.GONE);
		onProgressChanged(null, 0, false);
	}

	/** The colour now picked. */
	public int a() {
		int opacity = alpha.getVisibility() == View.VISIBLE ? alpha.getProgress() : 255;
		return Color.HSVToColor(opacity, new float[] { hue.getProgress(), saturation.getProgress() / 100f,
				value.getProgress() / 100f });
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		preview.setBackgroundColor(a());
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
