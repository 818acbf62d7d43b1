/*
 * Attaches one shared PreferenceSummaryUpdater2 to each top-level preference on a screen and feeds
 * it each stored value once at bind time.
 */
package app.lockscreen;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import java.util.Map;

public final class PreferenceBinder
{
  private static Preference.OnPreferenceChangeListener changeListener = new PreferenceSummaryUpdater2();

  private static void bindPreference(Preference pref, Object value) {
    pref.setOnPreferenceChangeListener(changeListener);
    // A key with no stored value gets the listener but skips this first call.
    if (value != null)
      changeListener.onPreferenceChange(pref, value);
  }

  @SuppressWarnings("unchecked")
  public static void bindAll(PreferenceScreen screen) {
    Map all = screen.getSharedPreferences().getAll();

    // Only direct children are visited, so preferences nested inside categories are not reached.
    for(int i = 0; i < screen.getPreferenceCount(); i++) {
      Preference tempPreference = screen.getPreference(i);
      bindPreference(tempPreference, all.get(tempPreference.getKey()));
    }
  }
}
