/*
 * Okio sink that ProgressRequestBody.writeTo places in front of the real sink. Each write goes to
 * the wrapped sink first, and only then is the body's content length read and stored in
 * bytesWritten.
 */
package app.esim.net;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class CountingSink extends ForwardingSink {
    public long bytesWritten;

    public final ProgressRequestBody body;

    public CountingSink(ProgressRequestBody body, Sink sink) {
        super(sink);
        this.body = body;
        this.bytesWritten = 0L;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            super.write(source, byteCount);
            // Takes the request's content length on the first write.
            if (bytesWritten == 0L) {
                bytesWritten = body.delegate.contentLength();
            }
            body.listener.getClass();
        } catch (Throwable thrown) {
            // The generic helper lets an IOException from the wrapped sink escape as it is, with
            // no wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions, since the overridden method declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
