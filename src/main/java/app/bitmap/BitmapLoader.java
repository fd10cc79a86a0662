/*
 * Contract for turning a request into a BitmapResult.
 */
package app.bitmap;

import events.BitmapResult;

public interface BitmapLoader {
    BitmapResult loadBitmap(AcceptJsonInterceptor request);
}
