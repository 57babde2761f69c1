package image;

/** GlideUrl, as k4.GlideUrlModel. */
public class GlideUrlModel extends k4.GlideUrlModel {

    public GlideUrlModel(String url) {
        super(url);
    }
}
