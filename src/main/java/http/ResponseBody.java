package http;

import java.io.IOException;
import java.io.Reader;

/** OkHttp's ResponseBody under the name this package's callers use; the objects are ze.ResponseBody. */
public interface ResponseBody {

    String string() throws IOException;

    Reader charStream();
}
