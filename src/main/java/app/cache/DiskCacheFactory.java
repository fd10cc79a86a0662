/*
 * Stores a directory provider and a maximum size in bytes. The string constructors wrap their
 * arguments in a provider and delegate to the last constructor, which only records the values and
 * does no disk work.
 */
package app.cache;

import app.clevertap2.RewardListState;
import task.GetIccidByACRequest;

public class DiskCacheFactory implements AcceptJsonInterceptor {
  public final DiskDirectoryProvider directoryProvider;
  public final long maxSize;

  public DiskCacheFactory(String networkClient, long diskSize) {
    this(new GetIccidByACRequest(networkClient), diskSize);
  }

  /**
   * The second string goes into the provider alongside the first, so both must be given in this
   * order.
   */
  public DiskCacheFactory(String context, String searchString, long diskSize) {
    this(new RewardListState(17, context, searchString), diskSize);
  }

  public DiskCacheFactory(DiskDirectoryProvider diskDirectoryProvider, long diskSize) {
    this.maxSize = diskSize;
    this.directoryProvider = diskDirectoryProvider;
  }
}
