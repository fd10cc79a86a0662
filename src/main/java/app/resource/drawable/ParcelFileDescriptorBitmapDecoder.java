/*
 * Decodes bitmaps from a ParcelFileDescriptor by passing a FileDescriptorSource, built with the
 * downsampler's own parsers and array pool, to the downsampler together with its default
 * callbacks.
 */
package app.resource.drawable;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import decode.Options;
import decode.ResourceDecoder;
import engine.Resource;
import source.FileDescriptorSource;

import java.io.IOException;

/**
 * Decodes bitmaps from a {@link ParcelFileDescriptor}.
 */
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder {
    public final ContactUsFlag downsampler;

    public ParcelFileDescriptorBitmapDecoder(ContactUsFlag downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(Object source, Options options) {
        boolean isHuawei = "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) ||
                "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
        // 512 * 1024 * 1024 is 536,870,912 bytes, which still fits in an int before the long
        // comparison.
        boolean isLargeFile = ((ParcelFileDescriptor) source).getStatSize() > 512 * 1024 * 1024;
        // Files over 512 MB are not handled on HUAWEI and HONOR devices
        if (isHuawei && isLargeFile){
            return false;
        }
        // Apart from the large-file case, a source is declined only when Build.FINGERPRINT is
        // exactly "robolectric".
        return !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    public Resource decode(Object source, int width, int height,
                                     Options options)
            throws IOException {
        // The source must be a ParcelFileDescriptor; handles() casts it the same way.
        return downsampler.decode(new FileDescriptorSource(
                (ParcelFileDescriptor) source, downsampler.parsers, downsampler.arrayPool),
                width, height, options, ContactUsFlag.DEFAULT_CALLBACKS);
    }
}
