package util;

/** urls.UrlBuilder under the name this package's callers import. */
public final class UrlBuilder extends urls.UrlBuilder {
    private UrlBuilder() {
    }
}
