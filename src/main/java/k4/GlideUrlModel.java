package k4;

import com.bumptech.glide.load.model.GlideUrl;

/** Glide's GlideUrl: an image URL that Glide loads (and caches) by its string form. */
public class GlideUrlModel extends GlideUrl {

    public GlideUrlModel(String url) {
        super(url);
    }
}
