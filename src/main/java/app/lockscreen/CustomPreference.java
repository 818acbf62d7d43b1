/*
 * Preference subclass that adds nothing of its own, giving XML inflation a distinct type to build
 * through its two constructors.
 */
package app.lockscreen;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class CustomPreference extends Preference {
  public CustomPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CustomPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
