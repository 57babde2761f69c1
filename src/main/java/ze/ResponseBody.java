package ze;

import java.io.IOException;

import okhttp3.MediaType;
import okio.Buffer;
import okio.BufferedSource;

/**
 * A response body, read into memory once. It is an okhttp3.ResponseBody and every ResponseBody
 * alias (ze.b0_2, http, httpcore, transport, web), so one object passes through all of them.
 */
public final class ResponseBody extends okhttp3.ResponseBody
        implements b0_2, http.ResponseBody, httpcore.ResponseBody, transport.ResponseBody, web.ResponseBody {
    private final MediaType contentType;
    private final Buffer content;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.contentType = body.contentType();
        this.content = new Buffer();
        try {
            body.source().readAll(content);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        } finally {
            body.close();
        }
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return content.size();
    }

    /** Each read gets the whole body, so it may be read more than once. */
    @Override
    public BufferedSource source() {
        return content.clone();
    }
}
