/*
 * Its constructor accepts a string and two ints and stores none of them.
 */
package app.lockscreen;

final class RangeSpec
{
  public RangeSpec(String paramString, int paramInt1, int paramInt2)
  {
  }
}
