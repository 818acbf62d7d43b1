/*
 * Four ad source constants, with ordinals following the declared order.
 */
package app.lockscreen;

public enum AdSource
{
  START_APP, MOBILE_CORE, PUSH_AD, APP_WIZ;
}
