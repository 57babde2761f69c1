/*
 * Lists the user's wish list and lets an item be sent to the user's saved cart. onCreate binds the
 * views, records whether a user id is stored, and requests the wish list with the stored language
 * and bearer token, handing the result to WishListCallback5. The static helpers take the activity
 * as their first argument. showWishList installs an adapter over a given list, removeWishItem
 * drops one entry from wishListItems and rebuilds the adapter, and the two cart fetchers enqueue
 * cart requests whose callbacks receive the activity and a position. addToCart reads the product
 * at a given position from wishListItems, so that list's order decides which product is sent.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import de.Intrinsics;

import java.util.ArrayList;

import api.ApiClient;

import api.model2.ApiError;
import api.model2.CartListResponse;
import api.model2.CartRequest;
import api.model2.CurrentCartResponse;
import api.model2.Product;

import app.payment.model.ProductWrapper;
import app.payment.model.WishListItemModel;

import core.AppContextHolder;

import app.callbacks.WishListCallback;
import app.callbacks.WishListCallback2;
import app.callbacks.WishListCallback3;
import app.callbacks.WishListRemoveCallback;
import app.callbacks.WishListCallback4;
import app.callbacks.WishListCallback5;
import app.callbacks.WishListCountUpdater;
import app.callbacks.WishListRefresher;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref;
import urls.UrlBuilder;

import util.TextUtils2;

import app.wishlist.WishlistAdapter;

import checkout.SwitchClickListener;

import network.Call;

import unnamed.StringUtils;

public final class WishListActivity extends AppCompatActivity implements WishlistAdapter.WishlistListener {
    /**
     * Passed as the shared-preferences mode; 0 is the same value as Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_FLAG = 0;
    public ImageView backIcon;
    public LinearLayout emptyLayout;
    public boolean loggedIn;
    public String language;
    public RecyclerView wishListRecycler;
    /**
     * The list that addToCart and removeWishItem index by position. Removing an entry shifts every
     * later entry down by one.
     */
    public ArrayList<ProductWrapper> wishListItems = new ArrayList<>();

    /**
     * Requests the user's carts through createCart. str is passed as the Authorization value
     * exactly as given (String.valueOf turns a null into "null"), and str2 is the user id in the
     * URL. The language falls back to "en" when none is stored. The activity, wrapped in an
     * ObjectRef, and the position i go to WishListCallback2.
     */
    public static final void fetchCartDetails(WishListActivity wishListActivity, String str, String str2, int i) {
        SharedPreferences sharedPreferences = wishListActivity.getSharedPreferences("App_PREF", DEFAULT_FLAG);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String sb2 = UrlBuilder.build("https://api.shop.example/occ/v2/store/users/", str2, "/carts?fields=FULL&lang=", sharedPreferences.getString("Language", "en"));
        String accessToken = String.valueOf(str);
        Call<CurrentCartResponse> currentCart = ApiClient.getService().createCart(sb2, "application/json", accessToken);
        Ref.ObjectRef<Object> objectRef = new Ref.ObjectRef<>();
        objectRef.element = wishListActivity;
        if (currentCart != null) {
            currentCart.enqueue(new WishListCallback2(i, wishListActivity, objectRef));
        }
    }

    /**
     * Removes the entry at index i and installs a fresh adapter over the same list. An index
     * outside the list throws IndexOutOfBoundsException. For example, removing index 1 from [a, b,
     * c] leaves [a, c], and c is now at position 1.
     */
    public static final void removeWishItem(WishListActivity wishListActivity, int i) {
        wishListActivity.wishListItems.remove(i);
        wishListActivity.getWishListRecycler().setAdapter(new WishlistAdapter(wishListActivity, wishListActivity.wishListItems, new WishListCallback3(wishListActivity), new WishListRemoveCallback(wishListActivity), wishListActivity));
    }

    /**
     * Fetches the user's cart list with a lowercase "bearer " prefix added to str. The header is
     * kept in an ObjectRef, so WishListCallback4 receives the exact value used here, along with
     * the user id str2 and position i.
     */
    public static final void fetchCartForUser(WishListActivity wishListActivity, String str, String str2, int i) {
        SharedPreferences sharedPreferences = wishListActivity.getSharedPreferences("App_PREF", DEFAULT_FLAG);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String sb2 = UrlBuilder.build("https://api.shop.example/occ/v2/store/users/", str2, "/carts?fields=FULL&lang=", sharedPreferences.getString("Language", "en"));
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = StringUtils.concat2("bearer ", str);
        Call<CartListResponse> cartList = ApiClient.getService().getCartList(sb2, "application/json", (String) objectRef.element);
        if (cartList != null) {
            cartList.enqueue(new WishListCallback4(wishListActivity, objectRef, str2, i));
        }
    }

    /**
     * Installs a vertical layout manager (1 is LinearLayoutManager.VERTICAL) and an adapter over
     * the list passed in. That list is not copied into wishListItems.
     */
    public static final void showWishList(WishListActivity wishListActivity, ArrayList arrayList) {
        wishListActivity.getWishListRecycler().setLayoutManager(new LinearLayoutManager(wishListActivity.getWishListRecycler().getContext(), 1, false));
        wishListActivity.getWishListRecycler().setLayoutManager(new LinearLayoutManager(wishListActivity.getWishListRecycler().getContext(), 1, false));
        wishListActivity.getWishListRecycler().setAdapter(new WishlistAdapter(wishListActivity, arrayList, new WishListCountUpdater(wishListActivity), new WishListRefresher(wishListActivity), wishListActivity));
    }

    /**
     * Adds one unit of the product at the given position to the user's saved cart. It does nothing
     * unless the user is logged in and "saved_user_cart_id" is non-empty.
     */
    public final void addToCart(int position) {
        if (this.loggedIn) {
            SharedPreferences pref = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
            String cartID = pref.getString("saved_user_cart_id", "");
            String cartId = String.valueOf(cartID);
            if (!Intrinsics.areEqual(cartId, "")) {
                // A position outside wishListItems throws here. A null product code becomes the
                // text "null" in the request.
                String productCode = String.valueOf(this.wishListItems.get(position).product.code);
                SharedPreferences pref2 = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
                String accessToken = pref2.getString("access_token", "");
                Intrinsics.checkNotNull(accessToken);
                String token = StringUtils.concat2("Bearer ", accessToken);
                ObjectRef<Object> objectRef = new ObjectRef<>();
                SharedPreferences pref3 = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
                // The user id is held in an ObjectRef so that the same value reaches
                // WishListCallback together with the position.
                objectRef.element = pref3.getString("user_uid", "");

                // One unit of the selected wish list product
                CartRequest cartRequest = new CartRequest(0);
                // The product code is set only when the request already holds a product object.
                Product product = cartRequest.product;
                if (product != null) {
                    product.code = productCode;
                }
                cartRequest.quantity = 1;
                // The entry is posted to the saved cart id under the stored user id. For example,
                // user "u1" and cart "c9" give a path ending in "/users/u1/carts/c9/entries/".
                String url = "https://api.shop.example/occ/v2/store/users/" + objectRef.element + "/carts/" + cartId + "/entries/";
                Call<ApiError> addCartEntry = ApiClient.getService().addCartEntry(url, "application/json", token, cartRequest);
                if (addCartEntry != null) {
                    // The call object may be null, and only a non-null call is enqueued. The
                    // outcome is handled asynchronously by WishListCallback.
                    addCartEntry.enqueue(new WishListCallback(position, this, objectRef));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist);
        // The API client is initialised before the wish-list request later in this method.
        ApiClient.init(this);

        View findViewById = findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.backIcon)", findViewById);
        this.backIcon = (ImageView) findViewById;

        SharedPreferences pref = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
        String language = pref.getString("Language", "");
        this.language = String.valueOf(language);

        ImageView imageView = this.backIcon;
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchClickListener(11, this));
            SharedPreferences pref2 = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
            String userUid = pref2.getString("user_uid", "");
            Intrinsics.checkNotNull(userUid);
            // A missing "user_uid" yields "", which leaves loggedIn false. That makes every later
            // addToCart call do nothing.
            if (!Intrinsics.areEqual(userUid, "")) {
                this.loggedIn = true;
            }

            View findViewById2 = findViewById(R.id.wishListCardRecyclerView);
            Intrinsics.checkNotNullExpressionValue("findViewById<RecyclerVie\u2026wishListCardRecyclerView)", findViewById2);
            this.wishListRecycler = (RecyclerView) findViewById2;

            View findViewById3 = findViewById(R.id.empty_layout);
            Intrinsics.checkNotNullExpressionValue("findViewById<LinearLayout>(R.id.empty_layout)", findViewById3);
            this.emptyLayout = (LinearLayout) findViewById3;

            TextUtils2.setupGrid(1, getWishListRecycler());

            Context context = AppContextHolder.context;
            // The user id is read through the global app context holder. A null context yields the
            // text "null" as the user segment of the URL.
            String userId = String.valueOf(context != null ? TextUtils2.getPrefString(context, "App_PREF", DEFAULT_FLAG, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null);
            SharedPreferences pref3 = getSharedPreferences("App_PREF", DEFAULT_FLAG);
            String accessToken = pref3.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            // Produces the Authorization value, for example "Bearer abc" for a stored token "abc".
            String authHeader = StringUtils.concat2("Bearer ", accessToken);
            String lang = this.language;
            if (lang != null) {
                // Because String.valueOf set the language in this method, it is never null at this
                // point, so the wish-list request path below is the one taken.
                String apiUrl = UrlBuilder.build("https://api.shop.example//occ/v2/store/users/", userId, "/wishlist?lang=", lang);
                if (authHeader != null) {
                    Call<WishListItemModel> call = ApiClient.getService().getWishlist(apiUrl, "application/json", authHeader);
                    if (call != null) {
                        // The wish-list response is handled asynchronously by WishListCallback5,
                        // which receives this activity.
                        call.enqueue(new WishListCallback5(this));
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("language");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBackIcon");
            throw null;
        }
    }

    /**
     * Returns the bound list view. If onCreate has not yet assigned it, this throws an
     * uninitialized-property exception naming "mRecyclerview" instead of returning null.
     */
    public final RecyclerView getWishListRecycler() {
        RecyclerView recyclerView = this.wishListRecycler;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        finish();
        Intent intent = new Intent(this, BottomNavigationActivity.class);
        intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
        startActivity(intent);
    }

    @Override
    public final void onRemoveItem(int position) {
        addToCart(position);
    }
}
