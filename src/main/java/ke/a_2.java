package ke;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its short name: b is UTF-8, the charset of Kotlin's toByteArray(). */
public final class a_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
