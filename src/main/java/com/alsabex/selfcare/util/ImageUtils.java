/*
 * Copies a picked image into a fixed private profile file, writes bitmaps into a private temp
 * directory exposed through a FileProvider URI, and transforms bitmaps. rotateByExif reads the
 * EXIF orientation and hands off to flip or rotate. resizeToSquare center-crops to a fixed square
 * and recycles its input. Both file methods print or log failures and return null instead of
 * throwing.
 */
package com.alsabex.selfcare.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Contains utility methods used in image processing, mostly using to image transformation.
 */
public final class ImageUtils {
    /**
     * Side length in pixels of the square bitmap built by resizeToSquare.
     */
    private static final int PROFILE_IMAGE_SIZE = 700;

    /**
     * Copies the content behind the provided fileUri through an input stream into the application's private
     * profile image file and returns that file, or null if copying failed.
     */
    public static File copyToProfileFile(Context context, Uri fileUri) {
        // The application context locates the files directory; the caller's context still opens
        // the content stream.
        Context applicationContext = context.getApplicationContext();

        if (fileUri == null) {
            return null;
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            // The mkdirs result is not checked; if the directory is missing, opening the output
            // stream throws and the method returns null.
            File profileImageLocation = new File(applicationContext.getFilesDir(), "/Circles/Images/.profiles/.my");
            if (!profileImageLocation.exists()) {
                profileImageLocation.mkdirs();
            }

            File outputFile = new File(profileImageLocation, "my_profile_image.jpg");
            // Opening a FileOutputStream truncates its file, so copying the target onto itself
            // would empty it; the existing file is returned untouched instead.
            if (fileUri.equals(Uri.fromFile(outputFile))) {
                // Timber.tag applies only to the next log call, so it is set again before each
                // one.
                Timber.tag("ImageUtils");
                Timber.d("copyFile: can not copy, already there, fileUri=" + fileUri);
                return outputFile;
            }

            inputStream = context.getContentResolver().openInputStream(fileUri);
            outputStream = new FileOutputStream(outputFile);

            int read;
            // Each read fills up to 1024 bytes and returns -1 at end of stream; only the bytes
            // actually read are written, since the last chunk is usually short.
            byte[] bytes = new byte[1024];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            outputStream.flush();

            Timber.tag("ImageUtils");
            Timber.d("copyFile: copied, " +
                    "fileUri=" + fileUri +
                    ", outputFile=" + outputFile +
                    ", outputFile length=" + outputFile.length());

            return outputFile;

        } catch (Exception ex) {
            // Any failure, such as a null stream or a write error, is printed, and after the
            // streams close the method falls through to return null.
            ex.printStackTrace();
        } finally {
            // Each close has its own try, so a failing output close does not skip closing the
            // input.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * A scale of -1 on an axis mirrors it, e.g. horizontal true gives preScale(-1, 1);
     * createBitmap moves the mirrored bounds back to the origin, so the result keeps the source
     * size.
     */
    @NonNull
    public static Bitmap flip(@NonNull Bitmap source, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Uri saveBitmapToTempUri(Context context, Bitmap bitmap, String fileName) {
        context = context.getApplicationContext();
        // Case-insensitive and needs at least one character before the extension: "photo.PNG"
        // keeps its name while "photo" becomes "photo.jpeg".
        final boolean hasImageExtension = Pattern.compile(".+(jpe?g|png)$", Pattern.CASE_INSENSITIVE).matcher(fileName).matches();
        FileOutputStream stream = null;

        try {
            if (!hasImageExtension) {
                fileName = fileName + ".jpeg";
            }

            // All files share this directory, so saving under an existing name overwrites the
            // earlier bitmap.
            File shareImageLocation = new File(context.getFilesDir(), "/Circles/Images/.temp");
            if (!shareImageLocation.exists()) {
                shareImageLocation.mkdirs();
            }

            // getUriForFile throws IllegalArgumentException when no FileProvider with this
            // authority covers the file; the catch then returns null.
            String authority = context.getPackageName() + ".ui.profile.GenericFileProvider";

            //Write file
            File shareImage = new File(shareImageLocation, fileName);
            stream = new FileOutputStream(shareImage);
            // Names ending in png, ignoring case, are written as PNG and all others as JPEG at
            // quality 80; PNG is lossless and ignores the quality value.
            bitmap.compress(fileName.toLowerCase(Locale.ROOT).endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, stream);

            //Cleanup
            stream.flush();
            // Closing before building the URI ensures the file is fully written when a reader
            // opens it.
            stream.close();
            Uri uri = FileProvider.getUriForFile(context, authority, shareImage);
            Timber.d("getUriFromBitmap() -> %s", uri.toString());
            return uri;
        } catch (Throwable th) {
            Timber.e(th, "Unable to generate URI for bitmap");
            // Closes the stream if compress or flush threw before the normal close.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Returns the input bitmap unchanged for an empty path, an unreadable file or an orientation
     * without a case below; otherwise returns a new bitmap and does not recycle the original.
     */
    public static Bitmap rotateByExif(String exifPath, Bitmap originImage) {
        if (TextUtils.isEmpty(exifPath)) {
            return originImage;
        }

        ExifInterface exifReader = null;
        try {
            exifReader = new ExifInterface(exifPath);
        } catch (IOException e) {
            e.printStackTrace();
            return originImage;
        }

        int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return flip(originImage, true, false);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return flip(originImage, false, true);
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotate(originImage, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotate(originImage, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotate(originImage, 270);
            default:
                return originImage;
        }
    }

    /**
     * The rotation is about the origin; createBitmap shifts the rotated bounds back into view, so
     * 90 or 270 degrees swaps the sides, e.g. 400x300 becomes 300x400.
     */
    public static Bitmap rotate(@NonNull Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Bitmap resizeToSquare(Bitmap source) {
        if (source == null) {
            throw new IllegalArgumentException("source must not be null!");
        }

        final int sourceWidth = source.getWidth();
        final int sourceHeight = source.getHeight();

        // The larger scale makes the image cover the whole square. For 1400x1000 the scales are
        // 0.5 and 0.7; 0.7 gives 980x700, dx is -140 and dy is 0, so 140 pixels are cut from each
        // side.
        final float scale = Math.max((float) PROFILE_IMAGE_SIZE / (float) sourceWidth,
                (float) PROFILE_IMAGE_SIZE / (float) sourceHeight);

        final float width = scale * (float) sourceWidth;
        final float height = scale * (float) sourceHeight;
        final float dx = (PROFILE_IMAGE_SIZE - width) / 2;
        final float dy = (PROFILE_IMAGE_SIZE - height) / 2;
        final RectF targetRect = new RectF(dx, dy, width + dx, height + dy);

        final Bitmap result = Bitmap.createBitmap(PROFILE_IMAGE_SIZE, PROFILE_IMAGE_SIZE, source.getConfig());

        final Canvas canvas = new Canvas(result);
        // A null source rect draws the whole bitmap into targetRect; parts outside the canvas are
        // clipped.
        canvas.drawBitmap(source, null, targetRect, null);
        // The source is recycled, so callers must not use it after this call.
        source.recycle();

        return result;
    }
}
