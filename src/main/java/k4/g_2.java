package k4;

/** GlideUrl under its R8 name. */
public class g_2 extends GlideUrlModel {

    public g_2(String url) {
        super(url);
    }
}
