package app.esim.net;

import io.BufferedSink;
import io.RealBufferedSink;
import results.ResultCallback;

import java.io.IOException;

import kotlinx.coroutines.h0_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProgressRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final ResultCallback listener;

    public ProgressRequestBody(RequestBody delegate, ResultCallback listener) {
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
        RealBufferedSink bufferedSink;
        CountingSink countingSink = new CountingSink(this, sink);
        bufferedSink = h0_2.j(countingSink);
        this.delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }
}
