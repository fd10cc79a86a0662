/*
 * Pairs a counter with its own reentrant lock. Callers should hold lock while reading or changing
 * count.
 */
package app.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCount {
  public final ReentrantLock lock = new ReentrantLock();
  public int count;
}
