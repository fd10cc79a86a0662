/*
 * Builds, once when the class loads, a lookup from each HttpBitmapLoader.HttpBitmapOperation
 * ordinal to a case number from 1 to 6, so switch statements can dispatch on the six download
 * operations; any ordinal left unassigned reads as 0.
 */
package app.bitmap;

import com.clevertap.android.sdk.bitmap.HttpBitmapLoader;

/* Maps HttpBitmapOperation ordinals to switch case labels. */
public abstract class HttpBitmapOperationSwitchMap {
    public static final int[] $SwitchMap$com$clevertap$android$sdk$bitmap$HttpBitmapLoader$HttpBitmapOperation;

    static {
        // Sized from values(), so every ordinal of the enum as loaded at run time has a slot,
        // including constants not listed below.
        int[] map = new int[HttpBitmapLoader.HttpBitmapOperation.values().length];
        // One try per constant means a constant absent at run time skips only its own slot.
        try {
            map[HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_NOTIFICATION_BITMAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_GZIP_NOTIFICATION_BITMAP_WITH_TIME_LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_SIZE_CONSTRAINED_GZIP_NOTIFICATION_BITMAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_SIZE_CONSTRAINED_GZIP_NOTIFICATION_BITMAP_WITH_TIME_LIMIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_INAPP_BITMAP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpBitmapLoader.HttpBitmapOperation.DOWNLOAD_ANY_BITMAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all slots are filled inside the static initializer, so code using
        // the class sees the complete table.
        $SwitchMap$com$clevertap$android$sdk$bitmap$HttpBitmapLoader$HttpBitmapOperation = map;
    }
}
