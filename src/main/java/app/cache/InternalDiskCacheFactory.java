/*
 * Builds a disk cache factory whose provider is created from the app context and a directory name,
 * with a default name and default size.
 */
package app.cache;

import android.content.Context;

import app.clevertap2.RewardListState;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
  private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

  public InternalDiskCacheFactory(Context context) {
    // 262144000 bytes is 250 MiB (250 × 1024 × 1024).
    this(context, 262144000L);
  }

  public InternalDiskCacheFactory(Context context, long diskCacheSize) {
    this(context, DEFAULT_DISK_CACHE_DIR, diskCacheSize);
  }

  public InternalDiskCacheFactory(Context context, String diskCacheName, long diskCacheSize) {
    super(new RewardListState(context, diskCacheName, 18), diskCacheSize);
  }
}
