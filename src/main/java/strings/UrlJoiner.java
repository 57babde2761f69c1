package strings;

import urls.UrlBuilder;

/** urls.UrlBuilder under the name ProductDetailPage imports. */
public final class UrlJoiner extends UrlBuilder {
    private UrlJoiner() {
    }
}
