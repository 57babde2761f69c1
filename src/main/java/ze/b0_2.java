package ze;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * OkHttp's ResponseBody as R8 named it: c() and o() both read the body as a string. The body
 * objects are ze.ResponseBody, which implements this.
 */
public interface b0_2 {

    String string() throws IOException;

    Reader charStream();

    default String c() {
        try {
            return string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    default String o() {
        return c();
    }
}
