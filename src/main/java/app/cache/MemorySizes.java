/*
 * Splits the app's memory budget among the array pool, the bitmap pool and the memory cache. The
 * array pool is reserved first. The other two are measured in full-screen ARGB images and are
 * shrunk proportionally if they do not fit in what remains.
 */
package app.cache;

import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizes {

    public final int memoryCacheBytes;

    public final int bitmapPoolBytes;

    public final int arrayPoolSize;

    public MemorySizes(MemorySizeConfig config) {

        int arrayPoolBytes = config.arrayPoolBytes;

        this.arrayPoolSize = config.activityManager.isLowRamDevice() ? arrayPoolBytes / 2 : arrayPoolBytes;
        // The budget is the memory class in MiB times 0.33 on low-RAM devices, or 0.4 otherwise.
        // For example, 256 × 1048576 × 0.4 rounds to 107374182 bytes.
        int max = Math.round(config.activityManager.getMemoryClass() * 1024 * 1024 * (config.activityManager.isLowRamDevice() ? config.arrayPoolFraction : config.bitmapPoolFraction));
        DisplayMetrics displayMetrics = (DisplayMetrics) config.screenDimensions.value;
        // Four bytes per pixel. For example, 1080 × 1920 × 4 = 8294400 bytes for one screen.
        int screenPixels = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        int memoryCacheSize = Math.round(((float) screenPixels) * config.memoryCacheScale);
        int bitmapPoolSize = Math.round(((float) screenPixels) * config.bitmapPoolScreens);
        int targetMemory = max - this.arrayPoolSize;
        // With the figures above, the target is 107374182 − 4194304 = 103179878. The cache
        // (8294400) plus the pool (16588800) fits, so both are used as computed.
        if (bitmapPoolSize + memoryCacheSize <= targetMemory) {
            this.bitmapPoolBytes = bitmapPoolSize;
            this.memoryCacheBytes = memoryCacheSize;
        } else {
            // The target is split in proportion to the multipliers. For example, a target of
            // 20000000 with multipliers 2 and 1 gives a bitmap pool of 13333333 and a memory cache
            // of 6666667.
            float sizeMultiplierSum = config.bitmapPoolScreens + config.memoryCacheScale;
            this.bitmapPoolBytes = Math.round((((float) targetMemory) / sizeMultiplierSum) * config.bitmapPoolScreens);
            this.memoryCacheBytes = Math.round((((float) targetMemory) / sizeMultiplierSum) * config.memoryCacheScale);
        }
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(config.context, (long) this.bitmapPoolBytes);
            Formatter.formatFileSize(config.context, (long) this.memoryCacheBytes);
            Formatter.formatFileSize(config.context, (long) this.arrayPoolSize);
            Formatter.formatFileSize(config.context, (long) max);
            config.activityManager.getMemoryClass();
            config.activityManager.isLowRamDevice();
        }
    }
}
