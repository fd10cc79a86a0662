/*
 * Response body that takes its length and media type from a delegate. It exposes the delegate's
 * source wrapped in a CountingSource, so every read goes through that source with this body's tag.
 */
package app.esim.net;

import okio.BufferedSource;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final ProgressTag tag;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody delegate, ProgressTag tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        // The source is built on first use and cached, so repeated source() calls share one
        // buffer; separate buffers over the same delegate source would split its bytes between
        // them.
        if (this.bufferedSource == null) {
            CountingSource countingSource = new CountingSource(this, this.delegate.source());
            bufferedSource = Okio.buffer(countingSource);
        }
        return this.bufferedSource;
    }
}
