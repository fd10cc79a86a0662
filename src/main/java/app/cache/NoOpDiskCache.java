/*
 * Disk cache that stores nothing. Every getFile returns null, and writeEntry drops its arguments
 * without invoking the callback.
 */
package app.cache;

import java.io.File;

import engine.BillBannerViewHolder;
import keys.FaqSection;

public final class NoOpDiskCache implements DiskCache {

  @Override
  public File getFile(FaqSection key) {
    return null;
  }

  @Override
  public void writeEntry(FaqSection key, BillBannerViewHolder writeCallback) {
  }
}
