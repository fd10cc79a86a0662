/*
 * Okio source that ProgressResponseBody.source places around the delegate's buffered source. Each
 * read goes to the wrapped source, and its byte count, or -1 at end of stream, is returned
 * unchanged. After each read it queries the delegate's content length and the tag. Checked
 * exceptions are rethrown without wrapping.
 */
package app.esim.net;

import okio.Buffer;
import okio.ForwardingSource;

import okio.BufferedSource;

public final class CountingSource extends ForwardingSource {
    public final ProgressResponseBody responseBody;

    public CountingSource(ProgressResponseBody responseBody, BufferedSource source) {
        super(source);
        this.responseBody = responseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long bytesRead = super.read(sink, byteCount);
            ProgressResponseBody responseBody = this.responseBody;
            ProgressTag progressTag = responseBody.tag;
            responseBody.delegate.contentLength();
            progressTag.getClass();
            return bytesRead;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions, since the overridden method declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
