/*
 * Contract for decoding a downloaded stream into a BitmapResult, given its open connection and
 * download start time.
 */
package app.bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import events.BitmapResult;

public interface StreamBitmapDecoder {
    BitmapResult decodeStream(InputStream inputStream, HttpURLConnection httpURLConnection, long downloadStartTime) throws IOException;
}
