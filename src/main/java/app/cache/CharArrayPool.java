/*
 * Wraps an ArrayDeque whose initial sizing depends on capacity: exactly 1 requests a zero-capacity
 * deque, and any other value uses the default constructor.
 */
package app.cache;

import java.util.ArrayDeque;

public final class CharArrayPool {
  public final ArrayDeque pool;
  public CharArrayPool(int capacity) {
    switch(capacity) {
      case 1:
        this.pool = new ArrayDeque(0);
        break;
      default:
        this.pool = new ArrayDeque();
        break;
    }
  }
}
