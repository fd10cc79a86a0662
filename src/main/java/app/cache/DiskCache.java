/*
 * Contract for a file-backed cache. getFile looks up the file for a key, and writeEntry stores an
 * entry through a callback.
 */
package app.cache;

import java.io.File;

import engine.BillBannerViewHolder;
import keys.FaqSection;

public interface DiskCache {

  File getFile(FaqSection key);

  void writeEntry(FaqSection key, BillBannerViewHolder writeCallback);
}
