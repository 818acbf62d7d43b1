package app.lockscreen;

import java.util.Comparator;

/**
 * Orders cache entries by ascending timestamp, so older entries come first.
 */
final class EntryComparator
  implements Comparator<CacheEntry>
{
  // The owning cache is passed in but not used.
  EntryComparator(CacheStore cache)
  {
  }

  public final int compare(CacheEntry first, CacheEntry second)
  {
    // For example, timestamps 100 and 250 give -1, so the first entry sorts earlier.
    return first.timestamp < second.timestamp ? -1 : (first.timestamp == second.timestamp ? 0 : 1);
  }
}
