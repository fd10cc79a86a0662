/*
 * Collects the inputs that MemorySizes needs: the activity manager, the display metrics and the
 * fixed fractions. The memory-cache scale is set to zero on low-RAM devices.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;

import support.ConfigRepository;

public final class MemorySizeConfig {
    public final float arrayPoolFraction = 0.33f;
    /**
     * 4194304 bytes is 4 MiB. MemorySizes halves this on low-RAM devices.
     */
    public final int arrayPoolBytes = 4194304;
    public final float bitmapPoolFraction = 0.4f;
    public final float bitmapPoolScreens = 2.0f;
    public final Context context;
    public final ActivityManager activityManager;
    public final ConfigRepository screenDimensions;
    public float memoryCacheScale = 1.0f;

    public MemorySizeConfig(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenDimensions = new ConfigRepository(context.getResources().getDisplayMetrics(), 20);
        // A scale of 0 makes MemorySizes compute a memory-cache size of 0, which turns that cache
        // off on these devices.
        if (activityManager.isLowRamDevice()) {
            memoryCacheScale = 0.0f;
        }
    }
}
