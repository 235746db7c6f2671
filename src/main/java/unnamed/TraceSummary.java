/*
 * Mutable record with no behaviour: names, time span, counters, buckets and a sorted map.
 */
package unnamed;

import java.util.TreeMap;

public final class TraceSummary {
   public String name;
   public String detail;
   public long startTime;
   public long endTime;
   public int count;
   public int minimum;
   public int maximum;
   public int[] buckets;
   public TreeMap entries;
}
