/*
 * Four named int ids for preference headers, with consecutive values 2130968576 to 2130968579 in
 * name order.
 */
package app.lockscreen;

public final class PreferenceHeaderIds
{
  public static final int pref_appearance = 2130968576;
  public static final int pref_feedback = 2130968577;
  public static final int pref_general = 2130968578;
  public static final int pref_headers = 2130968579;
}
