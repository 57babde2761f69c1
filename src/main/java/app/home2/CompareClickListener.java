/*
 * Handles a tap on a product's compare icon. It reads the stored compare list from shared
 * preferences, picks which compare icon Glide loads into the holder's compareIcon, then reports
 * the tap to the adapter's onAction with "ACTION_COMPARE" and refreshes the whole adapter. The
 * icon is chosen from the list as stored before the tap is reported. Mode 0 and every other mode
 * run the same steps.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.model.ProductModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CompareClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick; both branches do the same work.
     */
    public final int mode;
    public final ProductAdapter owner;
    public final ProductAdapter.DetailedViewHolder productHolder;
    public final ProductModel product;
    /**
     * Position of the tapped product, passed unchanged to onAction.
     */
    public final int index;

    public CompareClickListener(ProductAdapter productAdapter, ProductAdapter.DetailedViewHolder holder, ProductModel product, int product_index, int mode) {
        this.mode = mode;
        this.owner = productAdapter;
        this.productHolder = holder;
        this.product = product;
        this.index = product_index;
    }

    @Override
    public final void onClick(View view) {
        Integer compare_icon = R.mipmap.compare_icon;
        Integer compare_yellow_icon = R.mipmap.compare_yellow_icon;
        switch (this.mode) {
            case 0: {
                ProductAdapter productAdapter = this.owner;
                ProductAdapter.DetailedViewHolder holder = this.productHolder;
                ProductModel product = this.product;
                int product_index = this.index;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$productViewHolder");
                Intrinsics.checkNotNullParameter(product, "$data");
                // The context comes from the adapter's rootView, not from the tapped view.
                Context getApplicationContext = productAdapter.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(getApplicationContext, "mView.context");
                // Private-mode (0) preferences "App_PREF". A missing COMPARE_LIST reads as "", and
                // String.valueOf keeps value non-null.
                SharedPreferences prefs_source = getApplicationContext.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs_source, "context.getSharedPreferences(PREF_NAME, MODE)");
                String value = String.valueOf(prefs_source.getString("COMPARE_LIST", ""));
                RequestBuilder with;
                // An empty stored value loads the yellow icon, with the placeholder image used
                // while loading and on error.
                if (!Intrinsics.areEqual(value, "")) {
                    // The stored value and a comma separator go through helper calls that yield a
                    // list. Only its membership test and its size are used below.
                    ArrayList string = td.k_2.q1(ke.k_2.n0(value, new String[]{","}, 0, 6));
                    // A product already in the list gets compare_icon, with no placeholder or
                    // error image.
                    if (string.contains(product.code)) {
                        with = Glide.with(productAdapter.rootView.getContext()).load(compare_icon);
                    } else {
                        RequestManager manager = Glide.with(productAdapter.rootView.getContext());
                        RequestBuilder load;
                        // For a product not in the list, exactly 3 entries give compare_icon and
                        // any other size gives the yellow icon. For example, 3 stored codes give
                        // compare_icon, and 2 stored codes give the yellow icon.
                        if (string.size() == 3) {
                            load = manager.load(compare_icon);
                        } else {
                            load = manager.load(compare_yellow_icon);
                            compare_icon = compare_yellow_icon;
                        }
                        // Placeholder and error both use R.mipmap.placeholder; the casts restore
                        // RequestBuilder after these calls.
                        with = (RequestBuilder) ((RequestBuilder) load.placeholder(R.mipmap.placeholder)).error(R.mipmap.placeholder);
                    }
                } else {
                    RequestBuilder load2 = Glide.with(productAdapter.rootView.getContext()).load(compare_yellow_icon);
                    with = (RequestBuilder) ((RequestBuilder) load2.placeholder(R.mipmap.placeholder)).error(R.mipmap.placeholder);
                }
                with.into(holder.compareIcon);
                // onAction receives the adapter's whole products list plus this index, not only
                // the tapped product.
                productAdapter.onAction.invoke(product_index, productAdapter.products, "ACTION_COMPARE");
                // notifyDataSetChanged rebinds every visible row, not only this one.
                productAdapter.notifyDataSetChanged();
                return;
            }
            // Runs the same steps as mode 0, for every other mode value.
            default: {
                ProductAdapter productAdapter = this.owner;
                ProductAdapter.DetailedViewHolder holder = this.productHolder;
                ProductModel product = this.product;
                int product_index = this.index;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$productViewHolder");
                Intrinsics.checkNotNullParameter(product, "$data");
                Context getApplicationContext = productAdapter.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(getApplicationContext, "mView.context");
                SharedPreferences prefs_source2 = getApplicationContext.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(prefs_source2, "context.getSharedPreferences(PREF_NAME, MODE)");
                String value = String.valueOf(prefs_source2.getString("COMPARE_LIST", ""));
                RequestBuilder with2;
                if (!Intrinsics.areEqual(value, "")) {
                    ArrayList string = td.k_2.q1(ke.k_2.n0(value, new String[]{","}, 0, 6));
                    if (string.contains(product.code)) {
                        with2 = Glide.with(productAdapter.rootView.getContext()).load(compare_icon);
                    } else {
                        RequestManager manager = Glide.with(productAdapter.rootView.getContext());
                        RequestBuilder load;
                        if (string.size() == 3) {
                            load = manager.load(compare_icon);
                        } else {
                            load = manager.load(compare_yellow_icon);
                            compare_icon = compare_yellow_icon;
                        }
                        with2 = (RequestBuilder) ((RequestBuilder) load.placeholder(R.mipmap.placeholder)).error(R.mipmap.placeholder);
                    }
                } else {
                    RequestBuilder load2 = Glide.with(productAdapter.rootView.getContext()).load(compare_yellow_icon);
                    with2 = (RequestBuilder) ((RequestBuilder) load2.placeholder(R.mipmap.placeholder)).error(R.mipmap.placeholder);
                }
                with2.into(holder.compareIcon);
                productAdapter.onAction.invoke(product_index, productAdapter.products, "ACTION_COMPARE");
                productAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
