package w4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under its R8 name, with diskCacheStrategy(..) as e(..). */
public class g_2 extends RequestOptions {

    /** diskCacheStrategy(strategy) */
    public g_2 e(DiskCacheStrategy strategy) {
        return (g_2) diskCacheStrategy(strategy);
    }
}
