/*
 * Three cache policy constants, with ordinals following the declared order.
 */
package app.lockscreen;

public enum CachePolicy
{
  USE_CACHE, SKIP_CACHE_LOOKUP, IGNORE_CACHE_EXPIRATION;
}
