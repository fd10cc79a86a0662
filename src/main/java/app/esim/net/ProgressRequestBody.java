/*
 * Request body that takes its length and media type from a delegate. When written, it sends the
 * delegate's bytes through a CountingSink tied to this body and its ProgressTag listener.
 */
package app.esim.net;

import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProgressRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final ProgressTag listener;

    public ProgressRequestBody(RequestBody delegate, ProgressTag listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;
        CountingSink countingSink = new CountingSink(this, sink);
        bufferedSink = Okio.buffer(countingSink);
        this.delegate.writeTo(bufferedSink);
        // The flush is needed because the Okio buffer in front of the counting sink may still hold
        // bytes after delegate.writeTo returns.
        bufferedSink.flush();
    }
}
