/*
 * Drives a product detail screen. initViews binds the views, wires the listeners and starts
 * requests for the product, the compare items, up to four reference lists, the FAQs and the cart
 * entries; their callbacks fill sections through the static show helpers and the access$
 * accessors. Adding to cart splits on mIsLoggedIn: a user's cart id comes from saved_user_cart_id,
 * found through resolveUserCart when empty, while a guest's guid comes from guest_user_cart_gui,
 * made by createGuestCart when empty. Each add reads the quantity text, the gift box, the chosen
 * store and the warranty code. Most response handlers answer 401 by clearing stored session keys
 * and opening LoginActivity, and initViews runs again on every resume.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import app.callbacks.ProductDetailActionHandler;
import app.callbacks.ProductDetailCallback4;
import app.callbacks.AdditionalInfoCallback;
import app.callbacks.ProductDetailCallback5;
import app.callbacks.CompareCheckListener;
import app.callbacks.ProductClickCallback;
import app.callbacks.ProductDetailCallback6;
import app.callbacks.ProductDetailDataHandler;
import app.home.FunctionObserver;
import app.callbacks.ProductFaqCallback;
import app.callbacks.ProductDetailCallback7;
import app.callbacks.ProductDetailClickListener2;
import callbacks.PdpButtonClickListener;
import app.callbacks.ProductDetailClickListener;
import callbacks.PdpIconClickListener;
import app.callbacks.ProductDetailClickListener4;
import app.callbacks.ProductDetailCallback2;
import callbacks.ProductImageClickListener;
import app.callbacks.ProductDetailCallback3;
import callbacks.ReviewsCallback;
import app.callbacks.ProductListLambda;
import app.callbacks.ProductResultsUpdater;
import app.callbacks.SearchTextWatcher;
import app.callbacks.ProductSearchTouchListener;
import callbacks.SimilarItemListener;
import app.callbacks.LogoutCallback;
import callbacks.TimeSlotListObserver;
import app.callbacks.ProductClickHandler;
import app.callbacks.ProductCountCallback;
import app.callbacks.WarrantyBindCallback;
import app.callbacks.ImageSliderFragment;

import cart.AddToCartRequest;
import cart.AddToCartResponse;
import api.model2.ErrorResponse;
import api.model2.CartListResponse;
import api.model2.CurrentCartResponse;
import api.model2.Product;
import api.model2.OrderEntry;
import api.model2.SelectedWarrantyModel;
import api.model2.StoreModel;
import api.model2.TotalPrice;

import collections.CollectionOps;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import common.AppContextHolder;


import app.home3.BrandDealsAdapter;

import faq.FaqItem;

import ce.Function1;
import functions.Function2;

import helpers.TextUtils2;

import app.model2.ProductDataModel;

import http.Call;
import http.Callback;
import http.Response;

import indicator.DotsAttacher;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;

import json.Gson;

import jvm.Intrinsics;

import kotlin.Unit;

import app.account.ToggleCheckedListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import locale.LocaleHelper;

import models.ConfigResponse;
import models.ErrorItem;
import app.model.FAQModel;
import app.model.PointOfServicesModel;
import app.model.ProductRatingReviewModel;
import app.model.ProductReferencesModel;
import app.model.ProductReviewArrayModel;
import app.model.ProductReviewModel;
import app.model.SimilarProductsModel;

import api.ApiClient;
import api.ApiService;

import outline.BuilderOutlines;
import outline.StringOutlines;

import app.productdetail.adapter.AccessoriesAdapter;
import app.productdetail.adapter.AdditionalInfoAdapter;
import app.productdetail.adapter.BundleProductAdapter;
import app.productdetail.adapter.DateAdapter;
import app.productdetail.adapter.ProductCompareAdapter;
import app.productdetail.adapter.ProductMediaAdapter;
import app.productdetail.adapter.ProductQaAdapter;
import app.productdetail.adapter.TimeSlotAdapter2;

import app.model3.ClassificationDataModel;
import app.model3.FeatureDataModel;
import product.FeatureItem;
import app.model3.ProductDetail;
import product.ProductImage;
import app.model3.ProductOptionDataModel;

import app.search.SearchSuggestionAdapter;

import slots.TimeSlot;

import app.home2.StoreAddressAdapter;
import app.home2.WarrantyAdapter;

import strings.UrlJoiner;

import kotlin.text.Charsets;
import text.StringOps;
import text.StringSearch;

import utils.AuthConstants;
import utils.PrefsHelper;
import utils.ToastTimer;

import viewmodels.AdditionalInfoViewModel;
import viewmodels.DateViewModel;
import viewmodels.FaqViewModel;
import viewmodels.TimeSlotViewModel;

import web.ResponseBody;

/**
 * Serves as the click listener for the views initViews registers with this activity, and as the
 * listener handed to the compare, store and deal adapters, whose callbacks arrive in onSelect,
 * onSeeTiming and onSeeLocation.
 */
public final class ProductDetailPage extends BaseActivity implements View.OnClickListener,
        ProductCompareAdapter.OnSelectListener, StoreAddressAdapter.OnStoreActionListener,
        BrandDealsAdapter.BrandDealsAdapterInterface {
    public static final int DEFAULT_INDEX;
    public TextView mPdpShortTitle;
    public TextView mWarrantyText;
    public ViewPager2 mPdpProductRecyelerView;
    public TextView mAllReviewBtn;
    public DotsIndicator mSlideIndicator;
    /**
     * Null until loadCompareProducts stores the references from a 200 response.
     * showCompareProducts tests it for emptiness and hides the compare section when it is empty.
     */
    public ArrayList<ProductReferencesModel> mCompareList;
    /**
     * When true, the next successful guest or user add opens BottomNavigationActivity on MY_CART,
     * dismisses mDialog if there is one and sets this back to false, so one raised flag causes one
     * navigation.
     */
    public boolean mGoToCartAfterAdd;
    /**
     * Read by the buy-now add callback to pick which id it stores as saved_buy_now_cart_id. The
     * only caller, addEntryToCart, passes the same cart id twice, so both choices agree.
     */
    public boolean isBuyNow;
    public View mDivider;
    public CardView pdpQaAskQuestion;
    public ImageView mDescriptionSeeMore;
    public ConstraintLayout mRecommendedNoDataView;
    /**
     * Set by the store list callback. onSeeLocation refuses to add while it is false.
     */
    public boolean mStoreSelected;
    public ImageView mPdpAdditionalSeeMore;
    public ConstraintLayout mRecentListViewNoDataView;
    public CardView mCartCountCard;
    public BundleProductAdapter mBundleProductsAdapter;
    public ConstraintLayout mBroughtTogetherNoDataView;
    public TextView mCartCount;
    public ProductQaAdapter mQaAdapter;
    public AdditionalInfoAdapter mAdditionalAdapter;
    public ConstraintLayout mAccessoriesNoDataView;
    /**
     * Upper limit for the increase button. A value of 0 or below means only mStockLevel limits the
     * count. Set through access$setMaxQuantity$p.
     */
    public int mMaxOrderQuantity;
    public ConstraintLayout mQuestionsList;
    public TextView mVoucher;
    /**
     * Lower limit for the decrease button, which treats anything below 1 as 1, so the default 0
     * gives a floor of 1. Set through access$setMinQuantity$p.
     */
    public int mMinOrderQuantity;
    public CardView mQaExpand;
    public RecyclerView mLabelFlagRecyclerView;
    /**
     * False until access$setPurchasable$p sets it. While false, addToCart and the buy-now click
     * return at once, and updatePurchaseButtons paints the three purchase buttons with the
     * disabled drawable.
     */
    public boolean mIsPurchasable;
    /**
     * Set through setPickupAvailable from the product's isAvailableForPickUp. While it is false,
     * click and collect only shows the no-pickup toast.
     */
    public boolean mPickupAvailable;
    public ImageView mPdpQaSeeMore;
    public ConstraintLayout mCompareWithItemsLayout;
    public View mView;
    public LinearLayout mPdpAdditionalInfoRecyclerViewLayout;
    public RecyclerView mRecyclerViewBroughtTogetherView;
    /**
     * Set true by checkLoginState when user_uid is non-empty; checkLoginState only ever sets it to
     * true. It picks the cart endpoints and pref keys, the heart icon visibility, whether
     * cross-selling is requested and whether onCreate sends the user-only requests.
     */
    public boolean mIsLoggedIn;
    public LinearLayout mCreditLabel;
    public RecyclerView mBundleProductsRecyclerView;
    public boolean mStateFlag;
    public DateAdapter mDateAdapter;
    public RecyclerView mmRecommendedView;
    public TextView mSeePlanDetailsLink;
    public TimeSlotAdapter2 mTimeSlotAdapter;
    public RecyclerView mQaRecyclerView;
    public TextView mSpecialPrice;
    public CardView mPdpRatingCard;
    public RecyclerView mWarrantyRecyclerView;
    public ConstraintLayout mOptionExpressDeliveryIconView;
    public ConstraintLayout mPdpRatingLabelLayout;
    /**
     * initViews does not look this view up, so setStoreData throws the uninitialized-property
     * exception while it is still null.
     */
    public RecyclerView mRecyclerviewStore;
    public ConstraintLayout mSpecialPriceView;
    public ConstraintLayout mWarrantyHide;
    public RecyclerView mSearchHistoryRecyclerView;
    public ConstraintLayout mGiftWrapView;
    public ConstraintLayout mPdpRatingHide;
    public RecyclerView mSearchSuggestionRecyclerView;
    public ConstraintLayout mOptionStorePickupDeliveryIconView;
    public ImageView mPdpRatingSeeMoreIcon;
    public RecyclerView mAccessoriesRecyclerView;
    public ConstraintLayout mAccessoriesLayout;
    public ImageView warrantySeeMore;
    public RecyclerView mPdpCompareRv;
    public TextView mNewPrice;
    public AccessoriesAdapter mAccessoriesAdapter;
    public RecyclerView mRelatedRV;
    public CardView mBundleCardView;
    public ProductCompareAdapter mCompareAdapter;
    public ConstraintLayout mRelatedListView;
    public LinearLayout mBundleLayout;
    public TextView mPdpExtraCharge;
    public ConstraintLayout pdpProgressBar1;
    public LinearLayout mFulfilledByLayout;
    public ConstraintLayout pdpProgressBar2;
    public LinearLayout mSoldByLayout;
    public TextView mGiftWrapChargeLabel;
    public ConstraintLayout pdpProgressBar3;
    public TextView mSoldBy;
    public AppCompatToggleButton mBtnExpressDelivery;
    public ConstraintLayout pdpProgressBar4;
    public TextView mFulfilledBy;
    public AppCompatImageButton mImageViewPdpGrayFavicon;
    public ConstraintLayout pdpProgressBar5;
    public TextView mOldPrice;
    public AppCompatToggleButton mPdpCompareIcon;
    public RecyclerView mTimeRecyclerView;
    public TextView mTxtViewOffer;
    public LinearLayout mIncreaseNumber;
    public RecyclerView mPdpDatesRecyclerView;
    public TextView mWarrantyRemove;
    public LinearLayout mDecreaseNumber;
    public RecyclerView mPdpAdditionalInfoRecyclerView;
    public TextView mSeeMoreLink;
    public TextView mShowCounts;
    public View mCompareAction;
    public ConstraintLayout mFAQNoDataView;
    public AppCompatButton mAddToCartButton;
    public ImageView mCartIcon;
    public ConstraintLayout mProductInfoNoDataView;
    public AppCompatButton mBuyNowButton;
    public ConstraintLayout mWarrantyNoDataView;
    public ArrayList<ProductReviewArrayModel> mReviewList;
    public TextView mCompareActionNavigateBtn;
    public ConstraintLayout mBroughtTogetherListView;
    public TextView mCompareActionClearBtn;
    public ConstraintLayout mRecommendedListView;
    public ConstraintLayout mVoucherView;
    public Button clickNCollect;
    public ImageView mPdpShareIcon;
    public ImageView mShield;
    /**
     * Null until loadFaqs gets a 200. The Q&A toggle shows the no-data view while it is null,
     * whatever the FAQ list holds.
     */
    public FAQModel mFaqModel;
    /**
     * Stock limit for the increase button. With the default 0 every tap shows the stock-limit
     * toast until access$setStockLevel$p stores a value.
     */
    public int mStockLevel;
    public LinearLayout mProtectInfo;
    public ImageView mImageViewScanBarCode;
    public double mItemPrice;
    public TextView mPdpSafetyLabel;
    public double mOldPriceValue;
    public ConstraintLayout mWarrantyLabelLayout;
    /**
     * Dismissed, when non-null, after a successful add that navigates to the cart.
     */
    public AlertDialog mDialog;
    public double mSpecialPriceValue;
    /**
     * Written by both showAccessories and showCrossSellingProducts, so it holds whichever adapter
     * was built last; each RecyclerView keeps the adapter it was given.
     */
    public BrandDealsAdapter mRecommendedAdapter;
    public EditText mTxtViewSearchQuery;
    public double mDiscountValue;
    public CheckBox mGiftCheckbox;
    public SearchSuggestionAdapter mSearchAdapter;
    public double mWarrantyPrice;
    public TextView mSkuTextValue;
    public double mGiftWrapPrice;
    public ConstraintLayout mPdpDescriptionLabelLayout;
    public ConstraintLayout mWarrantyLayout;
    public double mExpressDeliveryPrice;
    public ConstraintLayout mPdpAdditionalLabelLayout;
    public CardView mWarrantyCard;
    public double mExtraChargeValue;
    public ConstraintLayout mPdpQALabelLayout;
    public ImageView mBackIcon;
    public double mVoucherValue;
    public WebView mPdpFullDescription;
    public boolean mSearching;
    public double mCreditValue;
    public WebView mDescription24Ttl;
    /**
     * Passed to StoreAddressAdapter in setStoreData. initViews does not set it, so setStoreData
     * throws the uninitialized-property exception while it is still null.
     */
    public View mStoreListPopup;
    public double mBundlePrice;
    public CardView mExpandCard;
    public View mPopupView;
    public double mTotalPrice;
    public CardView mAdditionalExpand;
    /**
     * Authorization header for the wishlist calls and the onCreate requests. initViews always
     * prefixes "Bearer ", so with no stored token it is "Bearer " with nothing after it.
     */
    public String mAuthToken = "";
    /**
     * Read by the additional-info toggle, where null or empty shows the no-data view. Replaced
     * through setClassifications.
     */
    public ArrayList<ClassificationDataModel> mClassifications = new ArrayList<>();
    /**
     * Filled by buildProductUrl; empty until that runs.
     */
    public String mProductUrl = "";
    /**
     * Sent as deliveryPointOfService on each guest and user add. It starts as an empty
     * StoreModel(0), and only the store list callback replaces it, with a model holding just the
     * store name.
     */
    public StoreModel mSelectedStore = new StoreModel(0);
    /**
     * Final so the SearchSuggestionAdapter built in initViews and any later reader share one list
     * object.
     */
    public final ArrayList<ProductDataModel> mSearchHistory = new ArrayList<>();
    /**
     * Starts with every reference field null and -1 last, so reads such as isGiftWrap and
     * warranties see null instead of failing before the product loads. access$setProductDetail$p
     * replaces it with the loaded detail.
     */
    public ProductDetail mProductDetail = new ProductDetail(null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, -1);
    /**
     * setStoreData appends to it and nothing here clears it; onSeeTiming indexes into it by
     * adapter position.
     */
    public final ArrayList<PointOfServicesModel> mStoreList = new ArrayList<>();
    /**
     * Empty means no warranty: each add attaches a SelectedWarrantyModel only when this is
     * non-empty. WarrantyAdapter receives it when the warranty section opens.
     */
    public String mSelectedWarrantyCode = "";
    /**
     * Taken from the product_code extra or parsed from a deep link in onCreate. The "p/" prefix is
     * stripped only inside loadProductDetail; every other URL uses the code as stored.
     */
    public String mProductCode = "";
    /**
     * Starts at 1 and is mirrored into mShowCounts by the quantity buttons. The add requests parse
     * the text of mShowCounts rather than reading this field.
     */
    public int mQuantity = 1;
    /**
     * Filled by initViews from the Language pref with an empty default, so URLs end in "lang="
     * with nothing after it when no language is stored. addEntryToCart, createUserCart,
     * resolveUserCart and buy now read the pref themselves with "en" as default.
     */
    public String mLanguage = "";
    /**
     * Replaced before use by addToCart and onSelect, and set to the cart used after each
     * successful add.
     */
    public String mCartId = "current";

    static {
        DEFAULT_INDEX = 0;
    }

    public ProductDetailPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
        fragmentManager.getFragmentFactory();
        // The fragment host is attached once the page has its context; until then there is none.
        Context host = getBaseContext();
        if (host != null) {
            host.getClassLoader();
        }
        new ArrayList<>();
    }

    /**
     * Requests customer reviews for mProductCode in mLanguage and hands the page to
     * ReviewsCallback. A null Call from the service skips the request with no feedback.
     */
    public static final void loadReviews(ProductDetailPage page) {
        String url = UrlJoiner.join("https://api.shop.example/occ/v2/store/products/",
                page.mProductCode, "/reviews?lang=", page.mLanguage);
        Call<ProductReviewModel> call = ApiClient.getService().getReviews(url);
        if (call != null) {
            call.enqueue(new ReviewsCallback(page));
        }
    }

    /**
     * Renders UPSELLING references in the accessories grid, or hides the accessories layout when
     * the list is empty.
     */
    public static final void showUpsellingProducts(ProductDetailPage page, SimilarProductsModel model) {
        page.getClass();
        ArrayList<ProductReferencesModel> references = model.references;
        // A null references list throws here instead of counting as empty, unlike the other show
        // helpers. loadProductReferences calls this inside a catch, so the accessories layout then
        // keeps its current state.
        Intrinsics.checkNotNull(references);
        if (references.size() > 0) {
            page.mAccessoriesAdapter = new AccessoriesAdapter(AppContextHolder.context, model.references,
                    new ProductClickHandler(page));
            RecyclerView view = page.mAccessoriesRecyclerView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAccessoriesRecyclerView");
                throw null;
            }
            // Two columns. The layout manager and adapter are made anew on each call, so a
            // repeated load replaces the previous grid.
            view.setLayoutManager(new GridLayoutManager(page, 2));
            RecyclerView view1 = page.mAccessoriesRecyclerView;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAccessoriesRecyclerView");
                throw null;
            }
            AccessoriesAdapter adapter = page.mAccessoriesAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAccessoriesAdapter");
                throw null;
            }
            view1.setAdapter(adapter);
        } else {
            View view = page.mAccessoriesLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAccessoriesLayout");
                throw null;
            }
            // 8 is View.GONE, so the empty section takes no space in the layout.
            view.setVisibility(8);
        }
    }

    /**
     * Adds mProductCode to cart cartGuid on the current-user or anonymous carts path, chosen by
     * mIsLoggedIn. It sends quantity, gift wrap and warranty but no delivery store, unlike
     * addToGuestCart and addToUserCart. ProductDetailCallback4 receives the page twice and
     * cartGuid twice.
     */
    public static final void addEntryToCart(ProductDetailPage page, String cartGuid) {
        int i1 = 0;
        SharedPreferences sharedPreferences = page.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String string = sharedPreferences.getString("access_token", "");
        Intrinsics.checkNotNull(string);
        // With no stored token this is "Bearer " followed by nothing; the header is only sent on
        // the logged-in branch.
        String authorization = StringOutlines.concat("Bearer ", string);
        SharedPreferences sharedPreferences1 = page.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences1);
        // Defaults to "en" here, while mLanguage defaults to an empty string.
        String language = sharedPreferences1.getString("Language", "en");
        StringBuilder builder;
        String baseUrl;
        if (page.mIsLoggedIn) {
            builder = new StringBuilder();
            baseUrl = "https://api.shop.example/occ/v2/store/users/current/carts/";
        } else {
            builder = new StringBuilder();
            baseUrl = "https://api.shop.example/occ/v2/store/users/anonymous/carts/";
        }
        // The URL is the chosen base, then cartGuid, then /entries with fields=FULL and the
        // language; cart "abc" with language "ar" ends in abc/entries?fields=FULL&lang=ar.
        String url = StringOutlines.concat("",
                TextUtils2.appendAll(builder, baseUrl, cartGuid, "/entries?fields=FULL&lang=", language));
        AddToCartRequest request = new AddToCartRequest(0);
        Product product = request.product;
        if (product != null) {
            product.code = page.mProductCode;
        }
        // Gift wrap is only considered when isGiftWrap is exactly Boolean.TRUE; null or false
        // leaves giftWrap at the request's default even if the box is ticked.
        if (Intrinsics.areEqual(page.mProductDetail.isGiftWrap, Boolean.TRUE)) {
            CompoundButton giftCheckbox = page.mGiftCheckbox;
            if (giftCheckbox == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGiftCheckbox");
                throw null;
            }
            if (giftCheckbox.isChecked()) {
                CompoundButton giftCheckbox1 = page.mGiftCheckbox;
                if (giftCheckbox1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mGiftCheckbox");
                    throw null;
                }
                request.giftWrap = giftCheckbox1.isChecked();
            }
        }
        TextView showCounts = page.mShowCounts;
        if (showCounts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mShowCounts");
            throw null;
        }
        // parseInt throws NumberFormatException when the count text is not a whole number, and
        // this method has no catch for it.
        request.quantity = Integer.parseInt(showCounts.getText().toString());
        // A warranty goes into the request only for a non-empty code, so setting
        // mSelectedWarrantyCode to "" removes it from later adds.
        if ((page.mSelectedWarrantyCode.length() > 0 ? 1 : i1) != 0) {
            SelectedWarrantyModel warranty = new SelectedWarrantyModel(null, 15);
            warranty.code = page.mSelectedWarrantyCode;
            request.warranty = warranty;
        }
        Call<AddToCartResponse> call;
        // Only the logged-in call carries the Authorization header; the guest call sends the body
        // and content type alone.
        if (page.mIsLoggedIn) {
            call = ApiClient.getService().addUserCartEntry(url, "application/json", authorization, request);
        } else {
            call = ApiClient.getService().addGuestCartEntry(url, "application/json", request);
        }
        if (call != null) {
            call.enqueue(new ProductDetailCallback4(page, page, cartGuid, cartGuid));
        }
    }

    /**
     * Builds the additional-info rows from the first classification only, one row per feature
     * whose first value is non-null, and publishes them through the activity-scoped
     * AdditionalInfoViewModel. Nothing happens when classifications is null or empty.
     */
    public static final void showAdditionalInfo(ProductDetailPage page) {
        ArrayList<ClassificationDataModel> classifications = page.mProductDetail.classifications;
        if ((classifications != null ? classifications.size() : 0) > 0) {
            AdditionalInfoViewModel viewModel = new ViewModelProvider(page).get(AdditionalInfoViewModel.class);
            ArrayList<ClassificationDataModel> classifications1 = page.mProductDetail.classifications;
            if (classifications1 != null) {
                // Only index 0 is read, so features of any further classification are not shown.
                ClassificationDataModel classification = classifications1.get(0);
                if (classification != null) {
                    ArrayList<FeatureDataModel> features = classification.features;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter("features", features);
                    // items is reset on each call, so the feature list is rebuilt rather than
                    // appended to.
                    viewModel.items = new ArrayList<>();
                    for (FeatureDataModel feature : features) {
                        // get(0) throws when a feature has an empty value list, and this method
                        // has no catch; a null first value skips the feature instead.
                        String value = feature.featureValues.get(0).value;
                        if (value != null) {
                            // String.valueOf turns a null feature name into the text "null".
                            FeatureItem featureItem = new FeatureItem(String.valueOf(feature.name), value);
                            AdditionalInfoViewModel item = new AdditionalInfoViewModel(featureItem);
                            viewModel.items.add(item);
                        }
                    }
                    // setValue runs before observe, so the new observer receives this list once
                    // the activity is at least started.
                    viewModel.liveData.setValue(viewModel.items);
                    LiveData liveData = viewModel.liveData;
                    AdditionalInfoCallback handler = new AdditionalInfoCallback(page);
                    // Each call adds another observer to the same LiveData, so after repeated
                    // calls AdditionalInfoCallback runs once per registration on later updates.
                    liveData.observe(page, new FunctionObserver(1, handler));
                }
            }
        }
    }

    /**
     * Publishes four FaqItem entries built with no arguments; the FAQModel that loadFaqs stores in
     * mFaqModel is not read here.
     */
    public static final void showFaqs(ProductDetailPage page) {
        page.getClass();
        FaqViewModel viewModel = new ViewModelProvider(page).get(FaqViewModel.class);
        viewModel.getClass();
        FaqViewModel item1 = new FaqViewModel(new FaqItem());
        FaqViewModel item2 = new FaqViewModel(new FaqItem());
        FaqViewModel item3 = new FaqViewModel(new FaqItem());
        FaqViewModel item4 = new FaqViewModel(new FaqItem());
        // ViewModelProvider returns the same FaqViewModel for this activity, so items is cleared
        // here before the four placeholder entries are added. Each call still adds another
        // observer.
        viewModel.items.clear();
        viewModel.items.add(item1);
        viewModel.items.add(item2);
        viewModel.items.add(item3);
        viewModel.items.add(item4);
        // Set before observe, so ProductFaqCallback gets the four entries when the page is
        // started.
        viewModel.liveData.setValue(viewModel.items);
        LiveData liveData = viewModel.liveData;
        ProductFaqCallback handler = new ProductFaqCallback(page);
        liveData.observe(page, new FunctionObserver(1, handler));
    }

    /**
     * Renders ACCESSORIES references in the brought-together list with a BrandDealsAdapter whose
     * item actions go to ProductDetailActionHandler; a null or empty list hides
     * mBroughtTogetherListView.
     */
    public static final void showAccessories(ProductDetailPage page, SimilarProductsModel model) {
        page.getClass();
        ArrayList<ProductReferencesModel> references = model.references;
        Integer integer;
        if (references != null) {
            integer = references.size();
        } else {
            integer = null;
        }
        // A null list gives a null count and an empty list a count of 0; both take the hiding
        // branch.
        if (integer != null && integer.intValue() > 0) {
            View view = page.mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            Context context = view.getContext();
            ArrayList<ProductReferencesModel> references1 = model.references;
            ProductDetailActionHandler listener = new ProductDetailActionHandler(page);
            // Stored in mRecommendedAdapter, the same field showCrossSellingProducts writes.
            page.mRecommendedAdapter = new BrandDealsAdapter(context, references1, listener, page);
            RecyclerView view1 = page.mRecyclerViewBroughtTogetherView;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewBroughtTogetherView");
                throw null;
            }
            View view2 = page.mView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            view2.getContext();
            // Orientation 1 is vertical; TextUtils2.setLinearLayoutManager is then applied to the
            // same RecyclerView before the adapter is set.
            view1.setLayoutManager(new LinearLayoutManager(view2.getContext(), 1, false));
            RecyclerView view3 = page.mRecyclerViewBroughtTogetherView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewBroughtTogetherView");
                throw null;
            }
            TextUtils2.setLinearLayoutManager(0, view3);
            RecyclerView view4 = page.mRecyclerViewBroughtTogetherView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewBroughtTogetherView");
                throw null;
            }
            BrandDealsAdapter adapter = page.mRecommendedAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecommendedAdapter");
                throw null;
            }
            view4.setAdapter(adapter);
        } else {
            View listView = page.mBroughtTogetherListView;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBroughtTogetherListView");
                throw null;
            }
            listView.setVisibility(8);
        }
    }

    /**
     * Changes only backgrounds: when mIsPurchasable is false, click and collect, add to cart and
     * buy now get the button_disabled drawable. A purchasable product leaves the backgrounds as
     * they are, and clicks are gated separately by the mIsPurchasable checks in addToCart and
     * onClick.
     */
    public static final void updatePurchaseButtons(ProductDetailPage page) {
        if (!page.mIsPurchasable) {
            View clickAndCollect = page.clickNCollect;
            if (clickAndCollect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickNCollect");
                throw null;
            }
            clickAndCollect.setBackground(ContextCompat.getDrawable(page,
                    com.ixvoro.alyousifi.R.drawable.button_disabled));
            View addToCartButton = page.mAddToCartButton;
            if (addToCartButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAddToCartButton");
                throw null;
            }
            addToCartButton.setBackground(ContextCompat.getDrawable(page,
                    com.ixvoro.alyousifi.R.drawable.button_disabled));
            View buyNowButton = page.mBuyNowButton;
            if (buyNowButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBuyNowButton");
                throw null;
            }
            buyNowButton.setBackground(ContextCompat.getDrawable(page,
                    com.ixvoro.alyousifi.R.drawable.button_disabled));
        }
    }

    /**
     * Tests mCompareList for emptiness but binds the list argument; loadCompareProducts passes
     * mCompareList itself, so there both are the same list. An empty list hides the
     * compare-with-items section.
     */
    public static final void showCompareProducts(ProductDetailPage page, ArrayList list) {
        Collection collection = page.mCompareList;
        if (collection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCompareList");
            throw null;
        }
        if (!collection.isEmpty()) {
            View view = page.mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            ProductClickCallback listener = new ProductClickCallback(page);
            // The third adapter argument is null. Item clicks go to ProductClickCallback, and the
            // page is passed as the OnSelectListener, so selections reach onSelect.
            page.mCompareAdapter = new ProductCompareAdapter(view, list, null, listener, page);
            RecyclerView view1 = page.mPdpCompareRv;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpCompareRv");
                throw null;
            }
            TextUtils2.setLinearLayoutManager(0, view1);
            RecyclerView view2 = page.mPdpCompareRv;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpCompareRv");
                throw null;
            }
            ProductCompareAdapter adapter = page.mCompareAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCompareAdapter");
                throw null;
            }
            view2.setAdapter(adapter);
        } else {
            View view = page.mCompareWithItemsLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCompareWithItemsLayout");
                throw null;
            }
            view.setVisibility(8);
        }
    }

    /**
     * Builds the shareable product URL in mProductUrl from the site root, the en/KWD/product/
     * segment, the code, a slash and the name.
     */
    public static final void buildProductUrl(ProductDetailPage page, String productName) {
        String productCode = page.mProductCode;
        // Escaping happens only for a non-null name and covers the code too; with a null name the
        // raw code is used.
        if (productName != null) {
            // Replacements run in the order space, "(", "+", ")": "TV (55+)" becomes
            // "TV%20%2855%2B%29".
            productName = StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(productName,
                    " ", "%20"), "(", "%28"), "+", "%2B"), ")", "%29");
            // %252F is %2F with its percent sign encoded again, so a slash in the code survives
            // one round of decoding as %2F.
            productCode = StringOps.replace(productCode, "/", "%252F");
        }
        page.mProductUrl = StringOutlines.concat("https://www.shop.example/", "en/KWD/product/", productCode, "/",
                productName);
    }

    /**
     * Creates a cart for userId in the stored language. ProductDetailCallback6 handles the result.
     */
    public static final void createUserCart(ProductDetailPage page, String authorization, String userId) {
        SharedPreferences sharedPreferences = page.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String url = UrlJoiner.join("https://api.shop.example/occ/v2/store/users/", userId,
                "/carts?fields=FULL&lang=", sharedPreferences.getString("Language", "en"));
        // String.valueOf turns a null authorization into the text "null", so the header value
        // passed on is never null.
        String authHeader = String.valueOf(authorization);
        Call<CurrentCartResponse> call = ApiClient.getService().createUserCart(url, "application/json", authHeader);
        // The ObjectRef holder lets ProductDetailCallback6 reach the page through a shared
        // reference.
        ObjectRef pageRef = new ObjectRef<>();
        pageRef.element = page;
        if (call != null) {
            call.enqueue(new ProductDetailCallback6(page, pageRef));
        }
    }

    /**
     * Renders CROSSELLING references in mmRecommendedView with ProductDetailDataHandler for item
     * actions; a null or empty list hides mRecommendedListView. initViews requests this type only
     * for logged-in users.
     */
    public static final void showCrossSellingProducts(ProductDetailPage page, SimilarProductsModel model) {
        page.getClass();
        ArrayList<ProductReferencesModel> references = model.references;
        if ((references != null ? references.size() : 0) > 0) {
            View view = page.mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            Context context = view.getContext();
            ArrayList<ProductReferencesModel> references1 = model.references;
            ProductDetailDataHandler listener = new ProductDetailDataHandler(page);
            // Overwrites mRecommendedAdapter, which showAccessories also writes.
            page.mRecommendedAdapter = new BrandDealsAdapter(context, references1, listener, page);
            RecyclerView view1 = page.mmRecommendedView;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmRecommendedView");
                throw null;
            }
            View view2 = page.mView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            view2.getContext();
            view1.setLayoutManager(new LinearLayoutManager(view2.getContext(), 1, false));
            RecyclerView view3 = page.mmRecommendedView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmRecommendedView");
                throw null;
            }
            TextUtils2.setLinearLayoutManager(0, view3);
            RecyclerView view4 = page.mmRecommendedView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmRecommendedView");
                throw null;
            }
            BrandDealsAdapter adapter = page.mRecommendedAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecommendedAdapter");
                throw null;
            }
            view4.setAdapter(adapter);
        } else {
            View listView = page.mRecommendedListView;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecommendedListView");
                throw null;
            }
            listView.setVisibility(8);
        }
    }

    /**
     * Renders SIMILAR references in mRelatedRV. Unlike the other lists, the adapter is kept only
     * by the view and in no field. A null or empty list hides mRelatedListView.
     */
    public static final void showSimilarProducts(ProductDetailPage page, SimilarProductsModel model) {
        page.getClass();
        ArrayList<ProductReferencesModel> references = model.references;
        if ((references != null ? references.size() : 0) > 0) {
            View view = page.mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            Context context = view.getContext();
            ArrayList<ProductReferencesModel> references1 = model.references;
            SimilarItemListener listener = new SimilarItemListener(page);
            // Item actions go to SimilarItemListener, and the page is passed as the
            // BrandDealsAdapterInterface.
            BrandDealsAdapter adapter = new BrandDealsAdapter(context, references1, listener, page);
            RecyclerView view1 = page.mRelatedRV;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRelatedRV");
                throw null;
            }
            View view2 = page.mView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            view2.getContext();
            view1.setLayoutManager(new LinearLayoutManager(view2.getContext(), 1, false));
            RecyclerView view3 = page.mRelatedRV;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRelatedRV");
                throw null;
            }
            TextUtils2.setLinearLayoutManager(0, view3);
            RecyclerView view4 = page.mRelatedRV;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRelatedRV");
                throw null;
            }
            view4.setAdapter(adapter);
        } else {
            View view = page.mRelatedListView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRelatedListView");
                throw null;
            }
            view.setVisibility(8);
        }
    }

    /**
     * Only Boolean.TRUE selects the red heart; false and null both give the white heart.
     */
    public static final void updateWishlistIcon(ProductDetailPage page, Boolean inWishlist) {
        page.getClass();
        View favicon;
        int iconRes;
        if (Intrinsics.areEqual(inWishlist, Boolean.TRUE)) {
            favicon = page.mImageViewPdpGrayFavicon;
            if (favicon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewPdpGrayFavicon");
                throw null;
            }
            iconRes = com.ixvoro.alyousifi.R.mipmap.red_heart_icon;
        } else {
            favicon = page.mImageViewPdpGrayFavicon;
            if (favicon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewPdpGrayFavicon");
                throw null;
            }
            iconRes = com.ixvoro.alyousifi.R.mipmap.white_heart_icon;
        }
        favicon.setBackground(ContextCompat.getDrawable(page, iconRes));
    }

    /**
     * Binds product images to the pager and attaches the dots indicator. An empty list first
     * receives one image with an empty URL, so the pager has a page to show; the caller's list is
     * changed in place.
     */
    public static final void showProductImages(ProductDetailPage page, ArrayList list) {
        page.getClass();
        if (list.size() < 1) {
            ProductImage image = new ProductImage(0);
            image.url = "";
            list.add(image);
        }
        // Taps on an image go to ProductImageClickListener with the page.
        ProductMediaAdapter adapter = new ProductMediaAdapter(page, list, new ProductImageClickListener(page));
        ViewPager2 pager = page.mPdpProductRecyelerView;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdpProductRecyelerView");
            throw null;
        }
        pager.setAdapter(adapter);
        DotsIndicator indicator = page.mSlideIndicator;
        if (indicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSlideIndicator");
            throw null;
        }
        ViewPager2 pager1 = page.mPdpProductRecyelerView;
        if (pager1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdpProductRecyelerView");
            throw null;
        }
        new DotsAttacher().attach(indicator, pager1);
    }

    /**
     * Opens the full-screen media slider at the tapped position over the page. The slider goes on
     * the back stack under the action name, and its close callback pops it again.
     */
    public static final void loadAdaptiveImage(ProductDetailPage page, int position, ArrayList list, String action) {
        ImageSliderFragment slider = new ImageSliderFragment(list, position, () -> {
            // Pops the top back-stack entry, which is the slider while nothing has been stacked
            // above it.
            page.getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
        });
        // android.R.id.content puts the slider over the whole activity layout, and because it is
        // on the back stack, onBackPressed pops it instead of leaving the page.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slider).addToBackStack(action)
                .commit();
    }

    /**
     * Publishes four constant time slots with their labels and price texts and renders them
     * horizontally in mTimeRecyclerView when the LiveData delivers.
     */
    public final void setupTimeSlots() {
        TimeSlotViewModel viewModel = new ViewModelProvider(this).get(TimeSlotViewModel.class);
        viewModel.getClass();
        TimeSlotViewModel slot1 = new TimeSlotViewModel(new TimeSlot("8am-8pm", "free"));
        TimeSlotViewModel slot2 = new TimeSlotViewModel(new TimeSlot("8am-12pm", "+0.3KD"));
        TimeSlotViewModel slot3 = new TimeSlotViewModel(new TimeSlot("12pm-4pm", "+0.4KD"));
        TimeSlotViewModel slot4 = new TimeSlotViewModel(new TimeSlot("4pm-8pm", "+0.4KD"));
        // The view model is the same instance for this activity, so items is cleared here before
        // the four slots are added. setupTimeSlots runs from initViews on every resume, so another
        // observer is added each time.
        viewModel.items.clear();
        viewModel.items.add(slot1);
        viewModel.items.add(slot2);
        viewModel.items.add(slot3);
        viewModel.items.add(slot4);
        // setValue before observe means the observer below gets this list as soon as the activity
        // is started.
        viewModel.liveData.setValue(viewModel.items);
        LiveData liveData = viewModel.liveData;
        final class OnTimeSlotsChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o2) {
                ArrayList list = (ArrayList) o2;
                ProductDetailPage page = ProductDetailPage.this;
                Intrinsics.checkNotNullExpressionValue("it", list);
                // A new TimeSlotAdapter2 is made for each delivered list and kept in
                // mTimeSlotAdapter before being set on the view.
                page.mTimeSlotAdapter = new TimeSlotAdapter2(list);
                RecyclerView timeRecyclerView = ProductDetailPage.this.mTimeRecyclerView;
                if (timeRecyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimeRecyclerView");
                    throw null;
                }
                TextUtils2.setLinearLayoutManager(0, timeRecyclerView);
                ProductDetailPage page1 = ProductDetailPage.this;
                RecyclerView timeRecyclerView1 = page1.mTimeRecyclerView;
                if (timeRecyclerView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimeRecyclerView");
                    throw null;
                }
                TimeSlotAdapter2 adapter = page1.mTimeSlotAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimeSlotAdapter");
                    throw null;
                }
                timeRecyclerView1.setAdapter(adapter);
                return Unit.INSTANCE;
            }

            public OnTimeSlotsChanged() {
                super(1);
            }
        }
        OnTimeSlotsChanged onChanged = new OnTimeSlotsChanged();
        // TimeSlotListObserver adapts the lambda to an observer; each call registers a new one.
        liveData.observe(this, new TimeSlotListObserver(onChanged));
    }

    /**
     * Sends a wishlist-remove for code, or for mProductCode when code is null, with mAuthToken as
     * header. The BooleanRef is shared with WishlistRemoveCallback; the method returns its element
     * as it stands when enqueue returns, and false when the service gives no Call.
     */
    public final boolean removeFromWishlist(String code) {
        Context context = AppContextHolder.context;
        // With no app context the uid becomes the text "null", because String.valueOf receives
        // null.
        String userId = String.valueOf(context != null
                ? TextUtils2.readPreference(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)",
                        "user_uid", "")
                : null);
        String productCode = code == null ? mProductCode : code;
        String language = mLanguage;
        // The path has no host part, unlike the full URLs of the cart requests; the language is
        // appended last.
        String url = BuilderOutlines.builder("occ/v2/store/users/", userId, "/wishlist/remove/", productCode,
                "?fields=DEFAULT&lang=").append(language).toString();
        BooleanRef result = new BooleanRef();
        ApiService service = ApiClient.getService();
        String authToken = mAuthToken;
        Intrinsics.checkNotNull(authToken);
        Call<Object> call = service.removeWishlistEntry(url, "application/json", authToken);
        if (call != null) {
            call.enqueue(new WishlistRemoveCallback(result, this));
            return result.element;
        }
        return false;
    }

    /**
     * Copies each store's name, email, localized name, location URL and display name into
     * mStoreList, then binds all of mStoreList to a StoreAddressAdapter whose selection callback
     * updates mStoreSelected and mSelectedStore.
     */
    public final void setStoreData(ArrayList<PointOfServicesModel> list) {
        Intrinsics.checkNotNullParameter("list", list);
        Log.d("TAG", "setStoreData: " + list);
        // Appends without clearing, so a second call with the same stores lists each of them
        // twice.
        for (PointOfServicesModel model : list) {
            ArrayList<PointOfServicesModel> storeList = this.mStoreList;
            String name = model.name;
            String emailId = model.emailId;
            String localizeName = model.localizeName;
            String locationUrl = model.locationUrl;
            String displayName = model.displayName;
            storeList.add(new PointOfServicesModel(name, emailId, localizeName, locationUrl, displayName));
        }
        ArrayList<PointOfServicesModel> storeList = this.mStoreList;
        View storeListPopup = this.mStoreListPopup;
        if (storeListPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mStoreListPopup");
            throw null;
        }
        final class OnStoreSelected extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o2, Object o3) {
                int intValue = ((Number) o2).intValue();
                ArrayList list = (ArrayList) o3;
                Intrinsics.checkNotNullParameter("data", list);
                ProductDetailPage page = ProductDetailPage.this;
                boolean selected;
                // Any index of 0 or more counts as a selection; -1 and below clear mStoreSelected
                // but keep the previous mSelectedStore.
                if (intValue > -1) {
                    selected = true;
                } else {
                    selected = false;
                }
                page.mStoreSelected = selected;
                if (selected) {
                    // The new StoreModel carries only the store name, read from the adapter's list
                    // at that index; it is the object later adds send as deliveryPointOfService.
                    StoreModel store = new StoreModel(0);
                    store.name = ((PointOfServicesModel) list.get(intValue)).name;
                    page.mSelectedStore = store;
                }
                return Unit.INSTANCE;
            }

            public OnStoreSelected() {
                super(2);
            }
        }
        OnStoreSelected onSelected = new OnStoreSelected();
        // The adapter gets the accumulated mStoreList, the popup view, the selection lambda and
        // this page for onSeeTiming and onSeeLocation.
        StoreAddressAdapter adapter = new StoreAddressAdapter(storeList, storeListPopup, onSelected, this);
        RecyclerView view = mRecyclerviewStore;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerviewStore");
            throw null;
        }
        view.setAdapter(adapter);
    }

    /**
     * Adds a product chosen in the compare list, not necessarily this page's product, to the cart.
     * A logged-in user with no saved cart id gets nothing, whereas addToCart would resolve a cart;
     * a guest without a guid gets a new guest cart that then receives productCode.
     */
    @Override
    public final void onSelect(String productCode) {
        if (mIsLoggedIn) {
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            // mCartId is overwritten by the saved id, or by "" when none is saved, before the
            // comparison.
            if (!Intrinsics.areEqual(mCartId = String.valueOf(sharedPreferences.getString("saved_user_cart_id", "")), "")) {
                addToUserCart(mCartId, productCode);
            }
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            // The guest guid is read fresh from prefs rather than from mCartId.
            String string = sharedPreferences.getString("guest_user_cart_gui", "");
            Intrinsics.checkNotNull(string);
            if (!Intrinsics.areEqual(string, "")) {
                addToGuestCart(string, productCode);
            } else {
                createGuestCart(productCode);
            }
        }
    }

    /**
     * Opening shows mWarrantyHide with a transition, switches the arrow to collapse and binds the
     * product's warranties, or shows the no-data view when there are none. Closing restores the
     * see-more arrow and hides both the section and the no-data view.
     */
    public final void toggleWarrantySection() {
        // mProductDetail starts with a built value, so this is false only if something stores null
        // in it.
        if (mProductDetail != null) {
            View view = mWarrantyHide;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWarrantyHide");
                throw null;
            }
            // 8 is View.GONE: a hidden section opens and a shown one closes.
            if (view.getVisibility() == 8) {
                View view1 = mWarrantyHide;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWarrantyHide");
                    throw null;
                }
                view1.setVisibility(0);
                CardView warrantyCard = this.mWarrantyCard;
                if (warrantyCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWarrantyCard");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(warrantyCard, new AutoTransition());
                ImageView seeMore = warrantySeeMore;
                if (seeMore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("warrantySeeMore");
                    throw null;
                }
                seeMore.setImageResource(com.ixvoro.alyousifi.R.mipmap.collapse);
                // A null or empty warranties list shows the no-data view instead of a list.
                ArrayList<ProductOptionDataModel> list = mProductDetail.warranties;
                if (list != null && list.size() > 0) {
                    View noDataView = this.mWarrantyNoDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWarrantyNoDataView");
                        throw null;
                    }
                    noDataView.setVisibility(8);
                    // initViews does not bind this RecyclerView, so it is looked up on each open
                    // and stored in mWarrantyRecyclerView.
                    View view3 = findViewById(com.ixvoro.alyousifi.R.id.warrentyRecyclerView);
                    Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrentyRecyclerView)", view3);
                    TextUtils2.setLinearLayoutManager(1, mWarrantyRecyclerView = (RecyclerView) view3);
                    RecyclerView view4 = mWarrantyRecyclerView;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWarrantyRecyclerView");
                        throw null;
                    }
                    TextUtils2.setLinearLayoutManager(1, view4);
                    ArrayList<ProductOptionDataModel> list1 = mProductDetail.warranties;
                    WarrantyAdapter adapter;
                    if (list1 != null) {
                        View rootView = mView;
                        if (rootView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mView");
                            throw null;
                        }
                        String warrantyCode = this.mSelectedWarrantyCode;
                        WarrantyBindCallback listener = new WarrantyBindCallback(this);
                        // The adapter gets the root view, the current mSelectedWarrantyCode and a
                        // WarrantyBindCallback on this page.
                        adapter = new WarrantyAdapter(list1, rootView, warrantyCode, listener);
                    } else {
                        adapter = null;
                    }
                    Intrinsics.checkNotNull(adapter);
                    RecyclerView view5 = mWarrantyRecyclerView;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWarrantyRecyclerView");
                        throw null;
                    }
                    view5.setAdapter(adapter);
                } else {
                    View noDataView = this.mWarrantyNoDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWarrantyNoDataView");
                        throw null;
                    }
                    noDataView.setVisibility(0);
                }
            } else {
                CardView warrantyCard = this.mWarrantyCard;
                if (warrantyCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWarrantyCard");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(warrantyCard, new AutoTransition());
                ImageView view1 = warrantySeeMore;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("warrantySeeMore");
                    throw null;
                }
                view1.setImageResource(com.ixvoro.alyousifi.R.mipmap.see_more);
                View view2 = mWarrantyHide;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWarrantyHide");
                    throw null;
                }
                view2.setVisibility(8);
                View noDataView = this.mWarrantyNoDataView;
                if (noDataView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWarrantyNoDataView");
                    throw null;
                }
                noDataView.setVisibility(8);
            }
        }
    }

    /**
     * Entry point for the add button and the store-location action. A logged-in user's saved cart
     * id is reloaded into mCartId; when it is empty, resolveUserCart stores a cart id and calls
     * addToCart again, so the entry is added on that second pass. Guests add to the saved guid or
     * get a new guest cart. Nothing happens while mIsPurchasable is false.
     */
    public final void addToCart() {
        if (!mIsPurchasable) {
            return;
        }
        if (mIsLoggedIn) {
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            mCartId = String.valueOf(sharedPreferences.getString("saved_user_cart_id", ""));
            Context context = AppContextHolder.context;
            String userId;
            if (context != null) {
                // userId stays null when AppContextHolder.context is null.
                userId = BuilderOutlines.getPrefString(context, "App_PREF", 0,
                        "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "");
            } else {
                userId = null;
            }
            CharSequence sequence = mCartId;
            // String.valueOf never returns null, so only the empty case matters; an absent pref
            // gives the default "".
            if (sequence == null || (sequence.length() == 0 ? 1 : 0) != 0) {
                SharedPreferences sharedPreferences1 = getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)",
                        sharedPreferences1);
                String string = sharedPreferences1.getString("access_token", "");
                Intrinsics.checkNotNull(string);
                // Throws NullPointerException when userId is null, that is when there is no app
                // context, before any request is made.
                Intrinsics.checkNotNull(userId);
                resolveUserCart(string, userId);
                return;
            }
            // mCartId was just reloaded from saved_user_cart_id, so the add goes to the saved
            // cart.
            addToUserCart(mCartId, mProductCode);
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            String string = sharedPreferences.getString("guest_user_cart_gui", "");
            Intrinsics.checkNotNull(string);
            if (!Intrinsics.areEqual(string, "")) {
                addToGuestCart(string, mProductCode);
            } else {
                // An empty product code tells createGuestCart to add mProductCode once the cart
                // exists.
                createGuestCart("");
            }
        }
    }

    /**
     * Posts one entry to guest cart cartGuid with quantity, selected store, gift box state and any
     * warranty. On 200 it toasts, makes cartGuid the mCartId, refetches cart entries and, if
     * mGoToCartAfterAdd is set, opens the cart. A 400 whose first error type is notFound creates a
     * fresh guest cart for productCode; other errors toast the first error message, and 401 clears
     * the session and opens login.
     */
    public final void addToGuestCart(String cartGuid, String productCode) {
        int i1 = 0;
        AddToCartRequest request = new AddToCartRequest(0);
        Product product = request.product;
        if (product != null) {
            product.code = productCode;
        }
        TextView showCounts = this.mShowCounts;
        if (showCounts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mShowCounts");
            throw null;
        }
        // parseInt throws for non-numeric text before any request is built; nothing in this method
        // catches it.
        request.quantity = Integer.parseInt(showCounts.getText().toString());
        request.deliveryPointOfService = mSelectedStore;
        CompoundButton giftCheckbox = this.mGiftCheckbox;
        if (giftCheckbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGiftCheckbox");
            throw null;
        }
        // Sent whatever the product's isGiftWrap is, unlike addEntryToCart, which checks that flag
        // first.
        request.giftWrap = giftCheckbox.isChecked();
        if ((mSelectedWarrantyCode.length() > 0 ? 1 : i1) != 0) {
            SelectedWarrantyModel warranty = new SelectedWarrantyModel(null, 15);
            warranty.code = mSelectedWarrantyCode;
            request.warranty = warranty;
        }
        // Guid "g1" with mLanguage "en" gives the anonymous carts path, then g1, then
        // /entries?lang=en.
        String url = UrlJoiner.join("https://api.shop.example/occ/v2/store/users/anonymous/carts/",
                cartGuid, "/entries?lang=", mLanguage);
        Call<AddToCartResponse> call = ApiClient.getService().addGuestCartEntry(url, "application/json", request);
        if (call != null) {
            call.enqueue(new Callback<AddToCartResponse>() {
                @Override
                public final void onResponse(Call<AddToCartResponse> call1, Response<AddToCartResponse> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        int code = response.rawResponse.code;
                        String errorType = null;
                        // A 401 clears every stored session and cart key, finishes this page and
                        // starts LoginActivity; 268435456 is FLAG_ACTIVITY_NEW_TASK. The else
                        // below keeps the rest of the handler from running.
                        if (code == 401) {
                            Activity activity = ProductDetailPage.this;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        } else {
                            int hasWarranty = 1;
                            if (code == 200) {
                                Object body = response.body;
                                Intrinsics.checkNotNull(body);
                                AddToCartResponse cartResponse = (AddToCartResponse) body;
                                Context context = ProductDetailPage.this;
                                String string = context.getString(com.ixvoro.alyousifi.R.string.item_added_successfully);
                                Intrinsics.checkNotNullExpressionValue("getString(R.string.item_added_successfully)",
                                        string);
                                // The toast is made with long duration (1) and handed with 1500 to
                                // a ToastTimer on a new thread instead of being shown here.
                                long longValue = Long.valueOf(1500L).longValue();
                                Toast toast = Toast.makeText(context, string, 1);
                                new Thread(new ToastTimer(toast, longValue)).start();
                                Unit unit = Unit.INSTANCE;
                                ProductDetailPage page = ProductDetailPage.this;
                                String newCartId = cartGuid;
                                page.getClass();
                                Intrinsics.checkNotNullParameter("<set-?>", newCartId);
                                // cartGuid becomes mCartId only once the server accepted the
                                // entry.
                                page.mCartId = newCartId;
                                ProductDetailPage.this.getClass();
                                // Refetches the saved cart's entries; for a guest that uses the
                                // guest_user_cart_gui pref rather than cartGuid.
                                ProductDetailPage.this.loadCartEntries();
                                if ((ProductDetailPage.this.mSelectedWarrantyCode.length() <= 0 ? 0 : hasWarranty) != 0) {
                                    ProductDetailPage.this.getClass();
                                }
                                ProductDetailPage page1 = ProductDetailPage.this;
                                // Navigation to the cart happens only when the flag was set, and
                                // the flag is cleared afterwards so later adds stay on this page.
                                if (page1.mGoToCartAfterAdd) {
                                    Intent intent = new Intent(page1, BottomNavigationActivity.class);
                                    intent.putExtra("fragmentToLoad", "MY_CART");
                                    page1.startActivity(intent);
                                    AlertDialog dialog = page1.mDialog;
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    ProductDetailPage.this.mGoToCartAfterAdd = false;
                                }
                            } else {
                                Gson gson = new Gson();
                                ResponseBody errorBody = response.errorBody;
                                Intrinsics.checkNotNull(errorBody);
                                // The error body is read as an AddToCartResponse, whose errors
                                // list carries a message and a type; a null or empty list gives a
                                // null message.
                                AddToCartResponse errorResponse = gson.fromJson(errorBody.string(),
                                        AddToCartResponse.class);
                                ArrayList<ErrorItem> errors;
                                ErrorItem firstError;
                                String message;
                                if (errorResponse != null && (errors = errorResponse.errors) != null
                                        && !errors.isEmpty() && (firstError = errors.get(0)) != null) {
                                    message = firstError.message;
                                } else {
                                    message = null;
                                }
                                // Only a 400 is inspected for notFound; any other status goes
                                // straight to the message toast.
                                if (response.rawResponse.code == 400) {
                                    if (errorResponse != null) {
                                        ArrayList<ErrorItem> errors1 = errorResponse.errors;
                                        if (errors1 != null && !errors1.isEmpty()) {
                                            ErrorItem firstError1 = errors1.get(0);
                                            if (firstError1 != null) {
                                                errorType = firstError1.type;
                                            }
                                        }
                                    }
                                    // A notFound 400 creates a new guest cart, whose guid replaces
                                    // guest_user_cart_gui before productCode is added to it; the
                                    // return skips the error toast.
                                    if (Intrinsics.areEqual(errorType, "notFound")) {
                                        ProductDetailPage page = ProductDetailPage.this;
                                        String code1 = productCode;
                                        int index = ProductDetailPage.DEFAULT_INDEX;
                                        page.createGuestCart(code1);
                                        return;
                                    }
                                }
                                ProductDetailPage page = ProductDetailPage.this;
                                // A null message shows the text "null".
                                String text = String.valueOf(message);
                                long longValue = Long.valueOf(1500L).longValue();
                                Intrinsics.checkNotNullParameter("context", page);
                                Toast toast = Toast.makeText(page, text, 1);
                                new Thread(new ToastTimer(toast, longValue)).start();
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<AddToCartResponse> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                    // Network failures show a short toast with the throwable's message, or "null"
                    // when it has none.
                    Toast.makeText(ProductDetailPage.this, String.valueOf(e1.getMessage()), 0).show();
                }
            });
        }
    }

    /**
     * Opens the tapped store's location URL in More__webview with shouldFinish set to true.
     * position must be a valid index into mStoreList or get throws.
     */
    @Override
    public final void onSeeTiming(int position) {
        String locationUrl = mStoreList.get(position).locationUrl;
        Intent intent = new Intent(this, More__webview.class);
        intent.putExtra("url", locationUrl);
        intent.putExtra("shouldFinish", true);
        startActivity(intent);
    }

    /**
     * Posts one entry to the user's cart cartId with the bearer token, quantity, selected store,
     * gift box state and any warranty. On 200 it refetches entries, toasts, logs the add, builds
     * analytics parameters, makes cartId the mCartId and optionally opens the cart. A 400 notFound
     * runs resolveUserCart; other errors toast the first error message.
     */
    public final void addToUserCart(String cartId, String productCode) {
        int i1 = 0;
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        // The token pref default is "", which still gives "Bearer " with nothing after it.
        String string = sharedPreferences.getString("access_token", "");
        Intrinsics.checkNotNull(string);
        String authorization = StringOutlines.concat("Bearer ", string);
        SharedPreferences sharedPreferences1 = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences1);
        // An absent uid gives "" and so a URL with an empty user segment.
        String userId = sharedPreferences1.getString("user_uid", "");
        AddToCartRequest request = new AddToCartRequest(0);
        byte[] bytes = productCode.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytes);
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue("forName(charsetName)", charset);
        new String(bytes, charset);
        Product product = request.product;
        if (product != null) {
            product.code = productCode;
        }
        TextView showCounts = this.mShowCounts;
        if (showCounts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mShowCounts");
            throw null;
        }
        // parseInt throws for non-numeric count text, and nothing in this method catches it.
        request.quantity = Integer.parseInt(showCounts.getText().toString());
        request.deliveryPointOfService = mSelectedStore;
        CompoundButton giftCheckbox = this.mGiftCheckbox;
        if (giftCheckbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGiftCheckbox");
            throw null;
        }
        request.giftWrap = giftCheckbox.isChecked();
        if ((mSelectedWarrantyCode.length() > 0 ? 1 : i1) != 0) {
            SelectedWarrantyModel warranty = new SelectedWarrantyModel(null, 15);
            warranty.code = mSelectedWarrantyCode;
            request.warranty = warranty;
        }
        String language = mLanguage;
        // The path ends /entries/ with a slash before ?lang=, unlike the guest path; uid "u1" and
        // cart "c1" give users/u1/carts/c1/entries/?lang= followed by mLanguage.
        String url = BuilderOutlines.builder("https://api.shop.example/occ/v2/store/users/",
                userId, "/carts/", cartId, "/entries/?lang=").append(language).toString();
        Call<AddToCartResponse> call = ApiClient.getService().addUserCartEntry(url, "application/json", authorization,
                request);
        if (call != null) {
            call.enqueue(new Callback<AddToCartResponse>() {
                @Override
                public final void onResponse(Call<AddToCartResponse> call1, Response<AddToCartResponse> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        int code = response.rawResponse.code;
                        String text = null;
                        // No else follows this block: after a 401 the status is still not 200, so
                        // the error branch below also tries to parse the error body and toast its
                        // message.
                        if (code == 401) {
                            Activity activity = ProductDetailPage.this;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        }
                        // Success refetches entries before the toast, then logs and reports the
                        // add.
                        if (response.rawResponse.code == 200) {
                            if ((ProductDetailPage.this.mSelectedWarrantyCode.length() > 0 ? 1 : 0) != 0) {
                                ProductDetailPage.this.getClass();
                            }
                            ProductDetailPage.this.loadCartEntries();
                            Context context = ProductDetailPage.this;
                            String string1 = context.getString(com.ixvoro.alyousifi.R.string.item_added_successfully);
                            Intrinsics.checkNotNullExpressionValue("getString(R.string.item_added_successfully)",
                                    string1);
                            long longValue = Long.valueOf(1500L).longValue();
                            Toast toast = Toast.makeText(context, string1, 1);
                            new Thread(new ToastTimer(toast, longValue)).start();
                            Unit unit = Unit.INSTANCE;
                            String loggedCode = productCode;
                            // Quantity, price and name are read for the debug log; price and name
                            // are null when the response lacks an entry or its parts.
                            Integer quantity = request.quantity;
                            Object body;
                            Object responseBody = body = response.body;
                            AddToCartResponse cartResponse = (AddToCartResponse) body;
                            OrderEntry entry;
                            TotalPrice totalPrice;
                            Float price;
                            if (cartResponse != null && (entry = cartResponse.entry) != null
                                    && (totalPrice = entry.totalPrice) != null) {
                                price = totalPrice.value;
                            } else {
                                price = null;
                            }
                            AddToCartResponse cartResponse1 = (AddToCartResponse) responseBody;
                            OrderEntry entry1;
                            Product entryProduct;
                            String productName;
                            if (cartResponse1 != null && (entry1 = cartResponse1.entry) != null
                                    && (entryProduct = entry1.product) != null) {
                                productName = entryProduct.name;
                            } else {
                                productName = null;
                            }
                            Log.d("ioriweiouriouwer",
                                    "onResponse: " + loggedCode + " :     " + quantity + " :       " + price
                                            + " :     " + productName);
                            // The parameter bundle is only built and passed on when
                            // AppContextHolder.context is non-null.
                            Context context1 = AppContextHolder.context;
                            if (context1 != null) {
                                String itemCode = productCode;
                                AddToCartRequest sentRequest = request;
                                AddToCartResponse body1 = response.body;
                                if (body1 != null) {
                                    OrderEntry entry2 = body1.entry;
                                    if (entry2 != null) {
                                        Product product2 = entry2.product;
                                        if (product2 != null) {
                                            text = product2.name;
                                        }
                                    }
                                }
                                // checkNotNull guards the unboxing; the quantity was set from
                                // mShowCounts before the request.
                                Integer sentQuantity = sentRequest.quantity;
                                Intrinsics.checkNotNull(sentQuantity);
                                int intValue = sentQuantity;
                                AddToCartResponse body2 = response.body;
                                OrderEntry entry3;
                                TotalPrice totalPrice1;
                                Float priceValue;
                                float floatValue;
                                if (body2 != null && (entry3 = body2.entry) != null
                                        && (totalPrice1 = entry3.totalPrice) != null
                                        && (priceValue = totalPrice1.value) != null) {
                                    floatValue = priceValue;
                                } else {
                                    // A missing total price is reported as 0.0.
                                    floatValue = 0.0F;
                                }
                                Intrinsics.checkNotNullParameter("productCode", itemCode);
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context1);
                                Intrinsics.checkNotNullExpressionValue("getInstance(context)", instance);
                                // Keys are item_id, item_name, quantity, price and currency;
                                // currency is always KWD, item_name may be null, and the float
                                // price is widened to double.
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", itemCode);
                                bundle.putString("item_name", text);
                                bundle.putLong("quantity", intValue);
                                bundle.putDouble("price", floatValue);
                                bundle.putString("currency", "KWD");
                                instance.a(bundle, "add_to_cart");
                            }
                            ProductDetailPage page = ProductDetailPage.this;
                            String newCartId = cartId;
                            page.getClass();
                            Intrinsics.checkNotNullParameter("<set-?>", newCartId);
                            // cartId becomes mCartId only after a successful add.
                            page.mCartId = newCartId;
                            ProductDetailPage page1 = ProductDetailPage.this;
                            // Same one-shot cart navigation as the guest handler.
                            if (page1.mGoToCartAfterAdd) {
                                Intent intent = new Intent(page1, BottomNavigationActivity.class);
                                intent.putExtra("fragmentToLoad", "MY_CART");
                                page1.startActivity(intent);
                                AlertDialog dialog = page1.mDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ProductDetailPage.this.mGoToCartAfterAdd = false;
                            }
                        } else {
                            Gson gson = new Gson();
                            ResponseBody errorBody = response.errorBody;
                            Intrinsics.checkNotNull(errorBody);
                            AddToCartResponse errorResponse = gson.fromJson(errorBody.string(),
                                    AddToCartResponse.class);
                            ArrayList<ErrorItem> errors;
                            ErrorItem firstError;
                            String message;
                            if (errorResponse != null && (errors = errorResponse.errors) != null
                                    && !errors.isEmpty() && (firstError = errors.get(0)) != null) {
                                message = firstError.message;
                            } else {
                                message = null;
                            }
                            if (response.rawResponse.code == 400) {
                                if (errorResponse != null) {
                                    ArrayList<ErrorItem> errors1 = errorResponse.errors;
                                    if (errors1 != null && !errors1.isEmpty()) {
                                        ErrorItem firstError1 = errors1.get(0);
                                        if (firstError1 != null) {
                                            text = firstError1.type;
                                        }
                                    }
                                }
                                // A 400 whose first error type is notFound looks up the user's
                                // carts again instead of toasting.
                                if (Intrinsics.areEqual(text, "notFound")) {
                                    ProductDetailPage page = ProductDetailPage.this;
                                    Intrinsics.checkNotNullParameter("context", page);
                                    SharedPreferences sharedPreferences2 = page.getSharedPreferences("App_PREF", 0);
                                    Intrinsics.checkNotNullExpressionValue(
                                            "context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences2);
                                    String token = sharedPreferences2.getString("access_token", "");
                                    Intrinsics.checkNotNull(token);
                                    String uid = userId;
                                    Intrinsics.checkNotNull(uid);
                                    int index = ProductDetailPage.DEFAULT_INDEX;
                                    // resolveUserCart saves the first cart found and calls
                                    // addToCart, which adds mProductCode, not the productCode
                                    // given here; with no carts it goes to createUserCart.
                                    page.resolveUserCart(token, uid);
                                    return;
                                }
                            }
                            // Every other error shows the first error message, or "null" when
                            // there is none.
                            ProductDetailPage page = ProductDetailPage.this;
                            String toastText = String.valueOf(message);
                            long longValue = Long.valueOf(1500L).longValue();
                            Intrinsics.checkNotNullParameter("context", page);
                            Toast toast = Toast.makeText(page, toastText, 1);
                            new Thread(new ToastTimer(toast, longValue)).start();
                            Unit unit = Unit.INSTANCE;
                        }
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<AddToCartResponse> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                    // Network failures show a short toast with the throwable's message.
                    Toast.makeText(ProductDetailPage.this, String.valueOf(e1.getMessage()), 0).show();
                }
            });
        }
    }

    /**
     * Sends a wishlist-add for code, or mProductCode when code is null. The BooleanRef is shared
     * with WishlistAddCallback and its element is returned as it stands when enqueue returns; with
     * no Call the initial false is returned.
     */
    public final boolean addToWishlist(String code) {
        Context context = AppContextHolder.context;
        // With no app context the uid becomes the text "null", as in removeFromWishlist.
        String userId = String.valueOf(context != null
                ? TextUtils2.readPreference(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)",
                        "user_uid", "")
                : null);
        String productCode = code == null ? mProductCode : code;
        String language = mLanguage;
        String url = BuilderOutlines.builder("occ/v2/store/users/", userId, "/wishlist/add/", productCode,
                "?fields=DEFAULT&lang=").append(language).toString();
        BooleanRef result = new BooleanRef();
        ApiService service = ApiClient.getService();
        String authToken = mAuthToken;
        Intrinsics.checkNotNull(authToken);
        Call<Object> call = service.addWishlistEntry(url, "application/json", authToken);
        if (call != null) {
            call.enqueue(new WishlistAddCallback(result, this));
        }
        return result.element;
    }

    /**
     * Fetches the entries of the saved cart: the guest endpoint when the stored uid is "",
     * otherwise the user endpoint with a bearer header. An empty cart id means no request at all.
     */
    public final void loadCartEntries() {
        // The key follows mIsLoggedIn while the endpoint below follows the stored uid; both come
        // from user_uid.
        String cartKey = mIsLoggedIn ? "saved_user_cart_id" : "guest_user_cart_gui";
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String cartId = sharedPreferences.getString(cartKey, "");
        SharedPreferences sharedPreferences1 = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences1);
        String token = sharedPreferences1.getString("access_token", "");
        Intrinsics.checkNotNull(token);
        // An empty token gives an empty header instead of "Bearer ".
        String authorization = (token.length() > 0 ? 1 : 0) != 0 ? StringOutlines.concat("Bearer ", token) : "";
        Context context = AppContextHolder.context;
        String userId = context != null
                ? BuilderOutlines.getPrefString(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)",
                        "user_uid", "")
                : null;
        // Continues only for a non-empty cartId.
        if ((cartId != null && cartId.length() != 0 ? 0 : 1) == 0) {
            // A null userId, from an absent app context, is not equal to "" and takes the user
            // branch.
            if (Intrinsics.areEqual(userId, "")) {
                String url = StringOutlines.concat("https://api.shop.example/occ/v2/store/users/anonymous/carts/",
                        cartId, "/entries?lang=", mLanguage, "&fields=FULL");
                Call<ErrorResponse> call = ApiClient.getService().getGuestCartEntries(url, "application/json");
                if (call != null) {
                    // ProductDetailCallback7 handles guest entries and ProductCountCallback user
                    // entries; each receives the page twice.
                    call.enqueue(new ProductDetailCallback7(this, this));
                }
            } else {
                SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)",
                        sharedPreferences2);
                String savedUserId = sharedPreferences2.getString("user_uid", "");
                String language = mLanguage;
                // The user path reads user_uid from this activity's prefs, e.g. uid "u1" and cart
                // "c1" give users/u1/carts/c1/entries?lang= plus mLanguage and &fields=FULL.
                String url = StringOutlines.appendAndBuild(BuilderOutlines.builder(
                        "https://api.shop.example/occ/v2/store/users/", savedUserId, "/carts/", cartId,
                        "/entries?lang="), language, "&fields=FULL");
                Call<ErrorResponse> call = ApiClient.getService().getUserCartEntries(url, "application/json",
                        authorization);
                if (call != null) {
                    call.enqueue(new ProductCountCallback(this, this));
                }
            }
        }
    }

    /**
     * Shows the compare bar when the COMPARE_LIST pref is non-empty and marks the compare icon
     * yellow when mProductCode is one of its comma-separated codes. With "A1,B2" and code "B2" the
     * icon is yellow; code "B" stays grey because whole codes are compared after splitting.
     */
    public final void updateCompareAction() {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String compareList = String.valueOf(sharedPreferences.getString("COMPARE_LIST", ""));
        // An empty list hides the bar and resets the icon without splitting.
        boolean isEmpty = Intrinsics.areEqual(compareList, "");
        int iconRes = com.ixvoro.alyousifi.R.mipmap.compare_icon;
        if (isEmpty) {
            View compareAction = this.mCompareAction;
            if (compareAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCompareAction");
                throw null;
            }
            compareAction.setVisibility(8);
            AppCompatToggleButton compareIcon = this.mPdpCompareIcon;
            if (compareIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpCompareIcon");
                throw null;
            }
            compareIcon.setBackgroundResource(com.ixvoro.alyousifi.R.mipmap.compare_icon);
        } else {
            View compareAction = this.mCompareAction;
            if (compareAction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCompareAction");
                throw null;
            }
            compareAction.setVisibility(0);
            // The parts go into a set, so duplicates do not matter; a space after a comma stays
            // part of the next code.
            boolean contains = CollectionOps.toSet(StringSearch.split(compareList, new String[]{","}, 0, 6))
                    .contains(mProductCode);
            AppCompatToggleButton compareIcon = this.mPdpCompareIcon;
            if (compareIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpCompareIcon");
                throw null;
            }
            compareIcon.setBackgroundResource(contains ? com.ixvoro.alyousifi.R.mipmap.compare_yellow_icon : iconRes);
        }
    }

    /**
     * Only ever turns mIsLoggedIn on; if user_uid is later cleared, the flag stays true for this
     * activity instance.
     */
    public final void checkLoginState() {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        if (!Intrinsics.areEqual(sharedPreferences.getString("user_uid", ""), "")) {
            mIsLoggedIn = true;
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentManager backStack = getSupportFragmentManager();
        // The navigation below runs only when no fragment transaction is on the back stack. A page
        // not opened from the cart restarts the bottom-navigation activity and finishes every
        // activity in this task's affinity. A page opened from the cart reopens that activity on
        // the MY_CART fragment and finishes. When the back stack has entries, the top one is
        // popped and the page stays open.
        if ((backStack != null ? backStack.getBackStackEntryCount() : 0) == 0) {
            if (!getIntent().getBooleanExtra("fromCart", false)) {
                startActivity(new Intent(this, BottomNavigationActivity.class));
                finishAffinity();
                return;
            }
            Intent intent = new Intent(this, BottomNavigationActivity.class);
            intent.putExtra("fragmentToLoad", "MY_CART");
            startActivity(intent);
        } else {
            backStack.popBackStack();
            return;
        }
        // Reached only from the fromCart branch, after MY_CART has been started.
        finish();
    }

    /**
     * Dispatches by view id for the views initViews registers with this activity. Ids without a
     * case go to the inner rating-bar switch, and any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        int id = view.getId();
        switch (id) {
            case com.ixvoro.alyousifi.R.id.addToCartButton:
                addToCart();
                break;
            // Buy now applies the stored locale, then, for a purchasable product only, creates a
            // buy-now cart on the current-user or anonymous path; ProductDetailCallback5 handles
            // the response.
            case com.ixvoro.alyousifi.R.id.appCompatButton2:
                {
                    LocaleHelper.setLocale(this, mLanguage);
                    if (!mIsPurchasable) {
                        break;
                    }
                    SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)",
                            sharedPreferences);
                    String string = sharedPreferences.getString("access_token", "");
                    Intrinsics.checkNotNull(string);
                    String authorization = StringOutlines.concat("Bearer ", string);
                    SharedPreferences sharedPreferences1 = getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)",
                            sharedPreferences1);
                    String language = sharedPreferences1.getString("Language", "en");
                    StringBuilder builder;
                    String baseUrl;
                    if (mIsLoggedIn) {
                        builder = StringOutlines.newBuilder("");
                        baseUrl = "https://api.shop.example/occ/v2/store/users/current/buynow?fields=FULL&lang=";
                    } else {
                        builder = StringOutlines.newBuilder("");
                        baseUrl = "https://api.shop.example/occ/v2/store/users/anonymous/buynow?fields=FULL&lang=";
                    }
                    // Language "ar" gives the buynow path with fields=FULL&lang=ar&source=app.
                    String url = builder.append(baseUrl).append(language).append("&source=app").toString();
                    Call<CurrentCartResponse> call;
                    // The user call carries the bearer header, the anonymous one only the content
                    // type.
                    if (mIsLoggedIn) {
                        call = ApiClient.getService().createUserCart(url, "application/json", authorization);
                    } else {
                        call = ApiClient.getService().createAnonymousCart(url, "application/json");
                    }
                    ObjectRef pageRef = new ObjectRef<>();
                    pageRef.element = this;
                    if (call != null) {
                        call.enqueue(new ProductDetailCallback5(this, pageRef));
                    }
                    break;
                }
            case com.ixvoro.alyousifi.R.id.backIcon:
                onBackPressed();
                break;
            // Each tap installs a new ToggleCheckedListener on the toggle, replacing the previous
            // one; that listener handles later check changes.
            case com.ixvoro.alyousifi.R.id.btnExpressDelivery:
                {
                    CompoundButton expressDelivery = this.mBtnExpressDelivery;
                    if (expressDelivery == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBtnExpressDelivery");
                        throw null;
                    }
                    expressDelivery.setOnCheckedChangeListener(new ToggleCheckedListener(1, this));
                    break;
                }
            case com.ixvoro.alyousifi.R.id.decreaseNumber:
                {
                    int count = mQuantity;
                    // The count never drops below mMinOrderQuantity, nor below 1 while the minimum
                    // is unset. With min 1 and count 2, one tap gives 1 and later taps do nothing.
                    if (count > Math.max(mMinOrderQuantity, 1)) {
                        count--;
                        mQuantity = count;
                        TextView showCounts = this.mShowCounts;
                        if (showCounts == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mShowCounts");
                            throw null;
                        }
                        showCounts.setText(String.valueOf(count));
                    }
                    break;
                }
            case com.ixvoro.alyousifi.R.id.imageViewPdpGrayFavicon:
                onWishlistClicked();
                break;
            case com.ixvoro.alyousifi.R.id.increaseNumber:
                {
                    // Stops with a stock toast once the count reaches mStockLevel, and silently at
                    // a positive mMaxOrderQuantity. Stock 5, max 3, count 3: nothing happens.
                    // Stock 3, count 3: the toast shows.
                    int count = mQuantity;
                    if (count < mStockLevel) {
                        int maxOrder = mMaxOrderQuantity;
                        if (maxOrder > 0 && count >= maxOrder) {
                            break;
                        }
                        int newCount = mQuantity = count + 1;
                        TextView showCounts = this.mShowCounts;
                        if (showCounts == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mShowCounts");
                            throw null;
                        }
                        showCounts.setText(String.valueOf(newCount));
                        break;
                    }
                    // The toast uses AppContextHolder.context rather than this activity.
                    Toast.makeText(AppContextHolder.context, getString(com.ixvoro.alyousifi.R.string.stock_limit_reached),
                            0).show();
                    break;
                }
            // Opening shows the info list and the collapse arrow, and shows the no-data view when
            // mClassifications is null or empty; every other path ends by hiding the no-data view.
            case com.ixvoro.alyousifi.R.id.pdpAdditionalLabelLayout:
                {
                    View view1 = mPdpAdditionalInfoRecyclerViewLayout;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpAdditionalInfoRecyclerViewLayout");
                        throw null;
                    }
                    View noDataView;
                    if (view1.getVisibility() == 8) {
                        View view2 = mPdpAdditionalInfoRecyclerViewLayout;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "mPdpAdditionalInfoRecyclerViewLayout");
                            throw null;
                        }
                        view2.setVisibility(0);
                        CardView additionalExpand = this.mAdditionalExpand;
                        if (additionalExpand == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdditionalExpand");
                            throw null;
                        }
                        TransitionManager.beginDelayedTransition(additionalExpand, new AutoTransition());
                        ImageView view3 = mPdpAdditionalSeeMore;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpAdditionalSeeMore");
                            throw null;
                        }
                        view3.setImageResource(com.ixvoro.alyousifi.R.mipmap.collapse);
                        ArrayList<ClassificationDataModel> classifications = this.mClassifications;
                        if (classifications == null || classifications.size() <= 0) {
                            View noDataView1 = this.mProductInfoNoDataView;
                            if (noDataView1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mProductInfoNoDataView");
                                throw null;
                            }
                            noDataView1.setVisibility(0);
                            break;
                        }
                        noDataView = this.mProductInfoNoDataView;
                        if (noDataView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProductInfoNoDataView");
                            throw null;
                        }
                    } else {
                        CardView expandCard = this.mExpandCard;
                        if (expandCard == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mExpandCard");
                            throw null;
                        }
                        TransitionManager.beginDelayedTransition(expandCard, new AutoTransition());
                        ImageView view2 = mPdpAdditionalSeeMore;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpAdditionalSeeMore");
                            throw null;
                        }
                        view2.setImageResource(com.ixvoro.alyousifi.R.mipmap.see_more);
                        View view3 = mPdpAdditionalInfoRecyclerViewLayout;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "mPdpAdditionalInfoRecyclerViewLayout");
                            throw null;
                        }
                        view3.setVisibility(8);
                        noDataView = this.mProductInfoNoDataView;
                        if (noDataView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProductInfoNoDataView");
                            throw null;
                        }
                    }
                    // Shared end of the open-with-data path and the close path.
                    noDataView.setVisibility(8);
                    break;
                }
            // Each tap installs a new CompareCheckListener on the toggle, replacing the previous
            // one.
            case com.ixvoro.alyousifi.R.id.pdpCompareIcon:
                {
                    CompoundButton compareIcon = this.mPdpCompareIcon;
                    if (compareIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpCompareIcon");
                        throw null;
                    }
                    compareIcon.setOnCheckedChangeListener(new CompareCheckListener(this));
                    break;
                }
            // Opening shows the full description and mDescription24Ttl and hides mPdpShortTitle;
            // closing hides both web views and leaves the short title hidden.
            case com.ixvoro.alyousifi.R.id.pdpDescriptionLabelLayout:
                {
                    View fullDescription = this.mPdpFullDescription;
                    if (fullDescription == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpFullDescription");
                        throw null;
                    }
                    if (fullDescription.getVisibility() == 8) {
                        View fullDescription1 = this.mPdpFullDescription;
                        if (fullDescription1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpFullDescription");
                            throw null;
                        }
                        fullDescription1.setVisibility(0);
                        View view1 = mPdpShortTitle;
                        if (view1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpShortTitle");
                            throw null;
                        }
                        view1.setVisibility(8);
                        CardView expandCard = this.mExpandCard;
                        if (expandCard == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mExpandCard");
                            throw null;
                        }
                        TransitionManager.beginDelayedTransition(expandCard, new AutoTransition());
                        ImageView view2 = mDescriptionSeeMore;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDescriptionSeeMore");
                            throw null;
                        }
                        view2.setImageResource(com.ixvoro.alyousifi.R.mipmap.collapse);
                        View description24Ttl = this.mDescription24Ttl;
                        if (description24Ttl == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDescription24Ttl");
                            throw null;
                        }
                        description24Ttl.setVisibility(0);
                        break;
                    }
                    CardView expandCard = this.mExpandCard;
                    if (expandCard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mExpandCard");
                        throw null;
                    }
                    TransitionManager.beginDelayedTransition(expandCard, new AutoTransition());
                    ImageView view1 = mDescriptionSeeMore;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDescriptionSeeMore");
                        throw null;
                    }
                    view1.setImageResource(com.ixvoro.alyousifi.R.mipmap.see_more);
                    View fullDescription1 = this.mPdpFullDescription;
                    if (fullDescription1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpFullDescription");
                        throw null;
                    }
                    fullDescription1.setVisibility(8);
                    View description24Ttl = this.mDescription24Ttl;
                    if (description24Ttl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDescription24Ttl");
                        throw null;
                    }
                    description24Ttl.setVisibility(8);
                    break;
                }
            // The no-data view depends only on whether mFaqModel is null, not on what it holds.
            case com.ixvoro.alyousifi.R.id.pdpQALabelLayout:
                {
                    View view1 = mQuestionsList;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuestionsList");
                        throw null;
                    }
                    View noDataView;
                    if (view1.getVisibility() == 8) {
                        View view2 = mQuestionsList;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuestionsList");
                            throw null;
                        }
                        view2.setVisibility(0);
                        CardView view3 = mQaExpand;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQaExpand");
                            throw null;
                        }
                        TransitionManager.beginDelayedTransition(view3, new AutoTransition());
                        ImageView view4 = mPdpQaSeeMore;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpQaSeeMore");
                            throw null;
                        }
                        view4.setImageResource(com.ixvoro.alyousifi.R.mipmap.collapse);
                        if (mFaqModel == null) {
                            View noDataView1 = this.mFAQNoDataView;
                            if (noDataView1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mFAQNoDataView");
                                throw null;
                            }
                            noDataView1.setVisibility(0);
                            break;
                        }
                        noDataView = this.mFAQNoDataView;
                        if (noDataView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFAQNoDataView");
                            throw null;
                        }
                    } else {
                        View view2 = mQuestionsList;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuestionsList");
                            throw null;
                        }
                        view2.setVisibility(8);
                        CardView view3 = mQaExpand;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQaExpand");
                            throw null;
                        }
                        TransitionManager.beginDelayedTransition(view3, new AutoTransition());
                        ImageView view4 = mPdpQaSeeMore;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpQaSeeMore");
                            throw null;
                        }
                        view4.setImageResource(com.ixvoro.alyousifi.R.mipmap.see_more);
                        noDataView = this.mFAQNoDataView;
                        if (noDataView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFAQNoDataView");
                            throw null;
                        }
                    }
                    noDataView.setVisibility(8);
                    break;
                }
            // Shows or hides the rating breakdown with a transition and swaps the arrow icon.
            case com.ixvoro.alyousifi.R.id.pdpRatingBarLabelLayout:
                {
                    View view1 = mPdpRatingHide;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingHide");
                        throw null;
                    }
                    if (view1.getVisibility() == 8) {
                        View view2 = mPdpRatingHide;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingHide");
                            throw null;
                        }
                        view2.setVisibility(0);
                        CardView view3 = mPdpRatingCard;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingCard");
                            throw null;
                        }
                        TransitionManager.beginDelayedTransition(view3, new AutoTransition());
                        ImageView view4 = mPdpRatingSeeMoreIcon;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingSeeMoreIcon");
                            throw null;
                        }
                        view4.setImageResource(com.ixvoro.alyousifi.R.mipmap.collapse);
                        break;
                    }
                    CardView view2 = mPdpRatingCard;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingCard");
                        throw null;
                    }
                    TransitionManager.beginDelayedTransition(view2, new AutoTransition());
                    ImageView view3 = mPdpRatingSeeMoreIcon;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingSeeMoreIcon");
                        throw null;
                    }
                    view3.setImageResource(com.ixvoro.alyousifi.R.mipmap.see_more);
                    View view4 = mPdpRatingHide;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingHide");
                        throw null;
                    }
                    view4.setVisibility(8);
                    break;
                }
            case com.ixvoro.alyousifi.R.id.warrentyLabelLayout:
                toggleWarrantySection();
                break;
            default:
                {
                    // Rating bars map to star ratings 5..1
                    int rating;
                    switch (id) {
                        case com.ixvoro.alyousifi.R.id.pdpProgressBar1:
                            rating = 5;
                            break;
                        case com.ixvoro.alyousifi.R.id.pdpProgressBar2:
                            rating = 4;
                            break;
                        case com.ixvoro.alyousifi.R.id.pdpProgressBar3:
                            rating = 3;
                            break;
                        case com.ixvoro.alyousifi.R.id.pdpProgressBar4:
                            rating = 2;
                            break;
                        case com.ixvoro.alyousifi.R.id.pdpProgressBar5:
                            // Bar 5 calls here and returns; bars 1 to 4 break out and share the
                            // call below.
                            openReviewsByRating(1);
                            return;
                        default:
                            return;
                    }
                    openReviewsByRating(rating);
                    break;
                }
        }
    }

    /**
     * Sets the layout, starts ApiClient, binds views through initViews, then reads a product code
     * from a deep link. For a logged-in user it records the product view and requests real-time
     * stock in KWD. initViews runs before the link is read, so its first requests use the
     * product_code extra or ""; the onResume that follows reruns initViews with the link's code
     * when there is no extra.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.ixvoro.alyousifi.R.layout.layout_pdp_create);
        // Must precede initViews, whose loaders call ApiClient.getService().
        ApiClient.init(this);
        View view = findViewById(com.ixvoro.alyousifi.R.id.pdp_parent);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdp_parent)", view);
        mView = view;
        initViews();
        // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays closed on entry.
        getWindow().setSoftInputMode(3);
        Intent intent = getIntent();
        intent.getAction();
        Uri data = intent.getData();
        // A plain launch has no data URI and keeps the code from the extra.
        if (data != null) {
            String link = data.toString();
            Intrinsics.checkNotNullExpressionValue("data.toString()", link);
            // The code is taken from the text between "product/" and the next "/". For example
            // ".../product/ABC123/details" gives "ABC123". A link without "product/" is left
            // alone, so there is always a second part to read.
            if (StringSearch.contains(link, "product/")) {
                String link1 = data.toString();
                Intrinsics.checkNotNullExpressionValue("data.toString()", link1);
                mProductCode = (String) StringSearch.split(
                        (String) StringSearch.split(link1, new String[]{"product/"}, 0, 6).get(1),
                        new String[]{"/"}, 0, 6).get(0);
            }
        }
        // mIsLoggedIn was set by checkLoginState inside initViews; guests get an invisible heart
        // (4) that still takes its space.
        if (!mIsLoggedIn) {
            View favicon = this.mImageViewPdpGrayFavicon;
            if (favicon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewPdpGrayFavicon");
                throw null;
            }
            favicon.setVisibility(4);
        } else {
            View favicon = this.mImageViewPdpGrayFavicon;
            if (favicon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewPdpGrayFavicon");
                throw null;
            }
            favicon.setVisibility(0);
        }
        if (mIsLoggedIn) {
            // The extra overrides a code parsed from the deep link.
            String stringExtra = getIntent().getStringExtra("product_code");
            if (stringExtra != null) {
                mProductCode = stringExtra;
            }
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            String string = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(string);
            mAuthToken = StringOutlines.concat("Bearer ", string);
            SharedPreferences sharedPreferences1 = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences1);
            String userId = String.valueOf(sharedPreferences1.getString("user_uid", ""));
            String productCode = mProductCode;
            String language = mLanguage;
            // Records this product view for the user under recordSearch; ProductDetailCallback3
            // handles the reply.
            String url = BuilderOutlines.builder("https://api.shop.example//occ/v2/store/users/",
                    userId, "/recordSearch/", productCode, "?lang=").append(language).toString();
            ApiService service = ApiClient.getService();
            String authToken = mAuthToken;
            Intrinsics.checkNotNull(authToken);
            service.requestWithAuth(url, authToken).enqueue(new ProductDetailCallback3(this));
        }
        // Repeats the extra and token reads, then asks for real-time stock; LogoutCallback handles
        // the reply.
        if (mIsLoggedIn) {
            String stringExtra = getIntent().getStringExtra("product_code");
            if (stringExtra != null) {
                mProductCode = stringExtra;
            }
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            String string = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(string);
            mAuthToken = StringOutlines.concat("Bearer ", string);
            SharedPreferences sharedPreferences1 = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences1);
            sharedPreferences1.getString("user_uid", "");
            String url = StringOutlines.concat("https://api.shop.example//occ/v2/store/products/",
                    mProductCode, "/rtstock?lang=", mLanguage, "&curr=KWD");
            ApiService service = ApiClient.getService();
            String authToken = mAuthToken;
            Intrinsics.checkNotNull(authToken);
            service.requestWithAuth(url, authToken).enqueue(new LogoutCallback(this));
        }
        View view1 = mSeePlanDetailsLink;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeePlanDetailsLink");
            throw null;
        }
        // The plan-details link goes to ProductDetailClickListener with argument 0; the same class
        // serves the all-reviews button and the compare navigate button with 1 and 2.
        view1.setOnClickListener(new ProductDetailClickListener(this, 0));
    }

    /**
     * Creates an anonymous cart, saves its guid as guest_user_cart_gui and adds productCode, or
     * mProductCode when productCode is "", to it. addToCart and onSelect call it when no guid is
     * stored, and addToGuestCart after a notFound 400.
     */
    public final void createGuestCart(String productCode) {
        String url = StringOutlines.concat(
                "https://api.shop.example/occ/v2/store/users/anonymous/carts?fields=FULL&lang=", mLanguage);
        Call<CurrentCartResponse> call = ApiClient.getService().createAnonymousCart(url, "application/json");
        if (call != null) {
            ProductDetailPage page = this;
            call.enqueue(new Callback<CurrentCartResponse>() {
                @Override
                public final void onResponse(Call<CurrentCartResponse> call1, Response<CurrentCartResponse> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        // No return follows: after a 401 the status is not 200 or 201, so the
                        // error branch below also runs.
                        if (response.rawResponse.code == 401) {
                            Activity activity = page;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        }
                        int code = response.rawResponse.code;
                        // Failure bodies are parsed into ErrorResponse and then dropped, so the
                        // user sees nothing for them.
                        if (code != 200 && code != 201) {
                            CurrentCartResponse body = response.body;
                            Gson gson = new Gson();
                            ResponseBody errorBody = response.errorBody;
                            Intrinsics.checkNotNull(errorBody);
                            ErrorResponse errorResponse = gson.fromJson(errorBody.string(),
                                    ErrorResponse.class);
                        } else {
                            CurrentCartResponse body = response.body;
                            Intrinsics.checkNotNull(body);
                            String guid = body.guid;
                            // The new guid is stored before the entry is added. That way the next
                            // addToCart, onSelect or loadCartEntries finds this cart
                            // instead of creating another one.
                            PrefsHelper.save(page, "guest_user_cart_gui", guid);
                            ProductDetailPage target;
                            String code1;
                            if (!Intrinsics.areEqual(productCode, "")) {
                                target = page;
                                code1 = productCode;
                                int index = ProductDetailPage.DEFAULT_INDEX;
                            } else {
                                target = page;
                                code1 = target.mProductCode;
                            }
                            // mCartId is set to the same guid that the add's success handler
                            // writes later.
                            target.addToGuestCart(guid, code1);
                            ProductDetailPage page1 = page;
                            page1.getClass();
                            Intrinsics.checkNotNullParameter("<set-?>", guid);
                            page1.mCartId = guid;
                        }
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<CurrentCartResponse> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                    Toast.makeText(ProductDetailPage.this, String.valueOf(e1.getMessage()), 0).show();
                }
            });
        }
    }

    /**
     * Lists the user's carts with a lowercase "bearer " header. With at least one cart it saves
     * the first code as saved_user_cart_id and reruns addToCart; with none, a non-200 reply or a
     * network failure it calls createUserCart.
     */
    public final void resolveUserCart(String accessToken, String userId) {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String url = UrlJoiner.join("https://api.shop.example/occ/v2/store/users/", userId,
                "/carts?fields=FULL&lang=", sharedPreferences.getString("Language", "en"));
        ObjectRef tokenRef = new ObjectRef<>();
        // Held in an ObjectRef so the callback can pass the same header on to createUserCart.
        tokenRef.element = StringOutlines.concat("bearer ", accessToken);
        Call<CartListResponse> call = ApiClient.getService().getUserCarts(url, "application/json",
                (String) tokenRef.element);
        if (call != null) {
            call.enqueue(new Callback<CartListResponse>() {
                @Override
                public final void onResponse(Call<CartListResponse> call1, Response<CartListResponse> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        // No return follows, so after a 401 the handler still reaches
                        // createUserCart with the old header.
                        if (response.rawResponse.code == 401) {
                            Activity activity = ProductDetailPage.this;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        }
                        ProductDetailPage page;
                        ObjectRef ref;
                        if (response.rawResponse.code == 200) {
                            CartListResponse body = response.body;
                            Intrinsics.checkNotNull(body);
                            // A null carts list throws here; the catch then ends handling with no
                            // cart created.
                            if (!body.carts.isEmpty()) {
                                String cartCode = body.carts.get(0).code;
                                PrefsHelper.save(ProductDetailPage.this, "saved_user_cart_id", cartCode);
                                ProductDetailPage page1 = ProductDetailPage.this;
                                int index = ProductDetailPage.DEFAULT_INDEX;
                                // addToCart rereads saved_user_cart_id, which PrefsHelper.save was
                                // just given, and adds mProductCode.
                                page1.addToCart();
                                return;
                            }
                            page = ProductDetailPage.this;
                            ref = tokenRef;
                        } else {
                            page = ProductDetailPage.this;
                            ref = tokenRef;
                        }
                        ProductDetailPage.createUserCart(page, (String) ref.element, userId);
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<CartListResponse> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                    // A network failure also leads to a new cart instead of an error message.
                    ProductDetailPage.createUserCart(ProductDetailPage.this, (String) tokenRef.element, userId);
                }
            });
        }
    }

    /**
     * Returns String.valueOf the holder's ConfigResponse value as it stands when this method
     * returns. The holder starts with new ConfigResponse(0), and the callback replaces it with any
     * non-null response body.
     */
    public final String fetchConfigValue() {
        ObjectRef configRef = new ObjectRef<>();
        configRef.element = new ConfigResponse(0);
        Call<ConfigResponse> call = ApiClient.getService().getConfig();
        if (call != null) {
            call.enqueue(new Callback<ConfigResponse>() {
                @Override
                public final void onResponse(Call<ConfigResponse> call1, Response<ConfigResponse> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        if (response.rawResponse.code == 401) {
                            Activity activity = ProductDetailPage.this;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        }
                        ObjectRef<ConfigResponse> ref = configRef;
                        Object body = response.body;
                        Intrinsics.checkNotNull(body);
                        // Any status, 401 included, stores a non-null body; a null body throws and
                        // the catch keeps the old value.
                        ref.element = (ConfigResponse) body;
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<ConfigResponse> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                    Toast.makeText(ProductDetailPage.this, String.valueOf(e1.getMessage()), 0).show();
                }
            });
        }
        return String.valueOf(((ConfigResponse) configRef.element).value);
    }

    /**
     * Requests FAQs for mProductCode; on 200 it stores them in mFaqModel and calls showFaqs. A 401
     * goes to SessionManager.logout instead of the inline key clearing the other handlers use.
     */
    public final void loadFaqs() {
        String url = UrlJoiner.join("https://api.shop.example/occ/v2/store/products/faqs/",
                mProductCode, "?lang=", mLanguage);
        Call<FAQModel> call = ApiClient.getService().getFaqs(url);
        if (call != null) {
            call.enqueue(new Callback<FAQModel>() {
                @Override
                public final void onResponse(Call<FAQModel> call1, Response<FAQModel> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        if (response.rawResponse.code == 401) {
                            int state = AuthConstants.sessionState;
                            AuthConstants.SessionManager.INSTANCE.logout(ProductDetailPage.this);
                        }
                        if (response.rawResponse.code == 200) {
                            Object body = response.body;
                            Intrinsics.checkNotNull(body);
                            FAQModel faqModel = (FAQModel) body;
                            ProductDetailPage page = ProductDetailPage.this;
                            page.mFaqModel = faqModel;
                            ProductDetailPage.showFaqs(page);
                        }
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<FAQModel> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                    Toast.makeText(ProductDetailPage.this, String.valueOf(e1.getMessage()), 0).show();
                }
            });
        }
    }

    /**
     * Requests COMPARE_SIMILAR references, with a bearer header only when a token is stored, and
     * on 200 keeps them in mCompareList and renders them through showCompareProducts.
     */
    public final void loadCompareProducts() {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        String string = sharedPreferences.getString("access_token", "");
        Intrinsics.checkNotNull(string);
        String authorization = (string.length() > 0 ? 1 : 0) != 0 ? StringOutlines.concat("Bearer ", string) : "";
        String url = UrlJoiner.join("https://api.shop.example/occ/v2/store/products/",
                mProductCode, "/references?fields=FULL&referenceType=COMPARE_SIMILAR&lang=", mLanguage);
        Call<SimilarProductsModel> call = ApiClient.getService().getProductReferences(url, authorization);
        if (call != null) {
            call.enqueue(new Callback<SimilarProductsModel>() {
                @Override
                public final void onResponse(Call<SimilarProductsModel> call1, Response<SimilarProductsModel> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        if (response.rawResponse.code == 401) {
                            Activity activity = ProductDetailPage.this;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        }
                        if (response.rawResponse.code == 200) {
                            Object body = response.body;
                            Intrinsics.checkNotNull(body);
                            SimilarProductsModel model = (SimilarProductsModel) body;
                            ProductDetailPage page = ProductDetailPage.this;
                            ArrayList<ProductReferencesModel> references = model.references;
                            // A null references list throws here and the catch swallows it,
                            // leaving mCompareList unchanged.
                            Intrinsics.checkNotNull(references);
                            page.getClass();
                            page.mCompareList = references;
                            ProductDetailPage page1 = ProductDetailPage.this;
                            ArrayList<ProductReferencesModel> list = page1.mCompareList;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mCompareList");
                                throw null;
                            }
                            ProductDetailPage.showCompareProducts(page1, list);
                        }
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<SimilarProductsModel> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                    Toast.makeText(ProductDetailPage.this, String.valueOf(e1.getMessage()), 0).show();
                }
            });
        }
    }

    /**
     * Requests one reference type with target images in KWD and routes a 200 body to the show
     * helper for that type; a network failure toasts and shows the type's no-data view. Exceptions
     * while building the request are swallowed.
     */
    public final void loadProductReferences(String referenceType) {
        String emptyAuthorization = "";
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            String string = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(string);
            String authorization = (string.length() > 0 ? 1 : 0) != 0 ? "Bearer " + string : emptyAuthorization;
            // %2C is an encoded comma, so fields reads DEFAULT,references(target(images(FULL)));
            // referenceType goes in unescaped.
            String url = "https://api.shop.example/occ/v2/store/products/"
                    + mProductCode + "/references?fields=DEFAULT%2Creferences(target(images(FULL)))&referenceType="
                    + referenceType + "&lang=" + mLanguage + "&curr=KWD";
            Call<SimilarProductsModel> call = ApiClient.getService().getProductReferences(url, authorization);
            if (call != null) {
                call.enqueue(new Callback<SimilarProductsModel>() {
                    @Override
                    public final void onFailure(Call<SimilarProductsModel> call1, Throwable e2) {
                        Intrinsics.checkNotNullParameter("call", call1);
                        Intrinsics.checkNotNullParameter("t", e2);
                        Toast.makeText(ProductDetailPage.this, String.valueOf(e2.getMessage()), 0).show();
                        String type = referenceType;
                        // The hash picks one candidate and equals confirms it: ACCESSORIES shows
                        // mAccessoriesNoDataView, CROSSELLING mRecommendedNoDataView and UPSELLING
                        // mBroughtTogetherNoDataView, while SIMILAR and any other type return
                        // without one.
                        int hashCode = type.hashCode();
                        View view;
                        if (hashCode != 1135294224) {
                            if (hashCode != 1194790205) {
                                if (hashCode != 1372396597 || !type.equals("UPSELLING")) {
                                    return;
                                }
                                view = ProductDetailPage.this.mBroughtTogetherNoDataView;
                                if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBroughtTogetherNoDataView");
                                    throw null;
                                }
                            } else {
                                if (!type.equals("CROSSELLING")) {
                                    return;
                                }
                                view = ProductDetailPage.this.mRecommendedNoDataView;
                                if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mRecommendedNoDataView");
                                    throw null;
                                }
                            }
                        } else {
                            if (!type.equals("ACCESSORIES")) {
                                return;
                            }
                            view = ProductDetailPage.this.mAccessoriesNoDataView;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAccessoriesNoDataView");
                                throw null;
                            }
                        }
                        // 0 is View.VISIBLE; initViews hides mRecommendedNoDataView at setup, and
                        // this shows the chosen one again.
                        view.setVisibility(0);
                    }

                    @Override
                    public final void onResponse(Call<SimilarProductsModel> call1,
                            Response<SimilarProductsModel> response) {
                        Intrinsics.checkNotNullParameter("call", call1);
                        Intrinsics.checkNotNullParameter("response", response);
                        try {
                            int code = response.rawResponse.code;
                            // A 401 logs out through SessionManager; any status other than 200 and
                            // 401 is ignored.
                            if (code == 401) {
                                int state = AuthConstants.sessionState;
                                AuthConstants.SessionManager.INSTANCE.logout(ProductDetailPage.this);
                            } else if (code == 200) {
                                Object body = response.body;
                                Intrinsics.checkNotNull(body);
                                SimilarProductsModel model = (SimilarProductsModel) body;
                                ProductDetailPage.this.getClass();
                                // SIMILAR fills mRelatedRV, ACCESSORIES the brought-together list,
                                // CROSSELLING the recommended list and UPSELLING the accessories
                                // grid.
                                switch (referenceType) {
                                    case "SIMILAR":
                                        ProductDetailPage.showSimilarProducts(ProductDetailPage.this, model);
                                        break;
                                    case "ACCESSORIES":
                                        ProductDetailPage.showAccessories(ProductDetailPage.this, model);
                                        break;
                                    case "CROSSELLING":
                                        ProductDetailPage.showCrossSellingProducts(ProductDetailPage.this, model);
                                        break;
                                    case "UPSELLING":
                                        ProductDetailPage.showUpsellingProducts(ProductDetailPage.this, model);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception e2) {}
                    }
                });
            }
        } catch (Exception e1) {}
    }

    /**
     * Binds views by id, reads token and language, registers listeners and starts every loader. It
     * runs from onCreate and again on each onResume, so requests repeat, LiveData observers
     * accumulate and listeners are replaced. Everything sits in one try, so the first absent view
     * or failed cast ends setup there without a message, and later fields stay null.
     */
    public final void initViews() {
        try {
            // Must come before the loaders so they use the product_code extra.
            readProductCode();
            // Must come before the loaders, because cross-selling and the cart endpoints depend on
            // mIsLoggedIn.
            checkLoginState();
            View view = findViewById(com.ixvoro.alyousifi.R.id.seeMoreLink);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.seeMoreLink)", view);
            TextView view1 = (TextView) view;
            mSeeMoreLink = view1;
            // 8 is UNDERLINE_TEXT_FLAG, added to the existing flags; the plan-details and
            // warranty-remove links below get the same.
            view1.setPaintFlags(view1.getPaintFlags() | 8);
            View view2 = findViewById(com.ixvoro.alyousifi.R.id.fulfilled_by_layout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.fulfilled_by_layout)", view2);
            mFulfilledByLayout = (LinearLayout) view2;
            View view3 = findViewById(com.ixvoro.alyousifi.R.id.sold_by_layout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.sold_by_layout)", view3);
            mSoldByLayout = (LinearLayout) view3;
            View view4 = findViewById(com.ixvoro.alyousifi.R.id.sold_by);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.sold_by)", view4);
            mSoldBy = (TextView) view4;
            View view5 = findViewById(com.ixvoro.alyousifi.R.id.fulfilled_by);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.fulfilled_by)", view5);
            mFulfilledBy = (TextView) view5;
            View view6 = findViewById(com.ixvoro.alyousifi.R.id.voucherView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.voucherView)", view6);
            mVoucherView = (ConstraintLayout) view6;
            View view7 = findViewById(com.ixvoro.alyousifi.R.id.protectInfo);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.protectInfo)", view7);
            mProtectInfo = (LinearLayout) view7;
            View view8 = findViewById(com.ixvoro.alyousifi.R.id.cartCountCard);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.cartCountCard)", view8);
            mCartCountCard = (CardView) view8;
            View view9 = findViewById(com.ixvoro.alyousifi.R.id.cartCount);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.cartCount)", view9);
            mCartCount = (TextView) view9;
            View view10 = findViewById(com.ixvoro.alyousifi.R.id.specialPrice);
            Intrinsics.checkNotNullExpressionValue("findViewById<TextView>(R.id.specialPrice)", view10);
            mSpecialPrice = (TextView) view10;
            View view11 = findViewById(com.ixvoro.alyousifi.R.id.giftWrapChargeLabel);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.giftWrapChargeLabel)", view11);
            mGiftWrapChargeLabel = (TextView) view11;
            View view12 = findViewById(com.ixvoro.alyousifi.R.id.pdpProgressBar1);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpProgressBar1)", view12);
            pdpProgressBar1 = (ConstraintLayout) view12;
            View view13 = findViewById(com.ixvoro.alyousifi.R.id.pdpProgressBar2);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpProgressBar2)", view13);
            pdpProgressBar2 = (ConstraintLayout) view13;
            View view14 = findViewById(com.ixvoro.alyousifi.R.id.pdpProgressBar3);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpProgressBar3)", view14);
            pdpProgressBar3 = (ConstraintLayout) view14;
            View view15 = findViewById(com.ixvoro.alyousifi.R.id.pdpProgressBar4);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpProgressBar4)", view15);
            this.pdpProgressBar4 = (ConstraintLayout) view15;
            View view16 = findViewById(com.ixvoro.alyousifi.R.id.pdpProgressBar5);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpProgressBar5)", view16);
            pdpProgressBar5 = (ConstraintLayout) view16;
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            String string = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(string);
            // Always prefixed, so an empty token gives "Bearer "; the loaders build their own
            // header and omit it when the token is empty.
            mAuthToken = "Bearer " + string;
            SharedPreferences sharedPreferences1 = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences1);
            // Empty default, unlike the "en" default used where the cart and buy-now code reads
            // the same key.
            mLanguage = String.valueOf(sharedPreferences1.getString("Language", ""));
            View view17 = findViewById(com.ixvoro.alyousifi.R.id.cartIcon);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.cartIcon)", view17);
            this.mCartIcon = (ImageView) view17;
            View view18 = findViewById(com.ixvoro.alyousifi.R.id.bundleLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.bundleLayout)", view18);
            mBundleLayout = (LinearLayout) view18;
            View view19 = findViewById(com.ixvoro.alyousifi.R.id.compareAction);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.compareAction)", view19);
            mCompareAction = view19;
            View view20 = findViewById(com.ixvoro.alyousifi.R.id.viewCompareList);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.viewCompareList)", view20);
            this.mCompareActionNavigateBtn = (TextView) view20;
            View view21 = findViewById(com.ixvoro.alyousifi.R.id.clearCompareList);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.clearCompareList)", view21);
            this.mCompareActionClearBtn = (TextView) view21;
            View view22 = findViewById(com.ixvoro.alyousifi.R.id.specialPriceView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.specialPriceView)", view22);
            mSpecialPriceView = (ConstraintLayout) view22;
            View view23 = findViewById(com.ixvoro.alyousifi.R.id.divider);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.divider)", view23);
            mDivider = view23;
            View view24 = findViewById(com.ixvoro.alyousifi.R.id.seePlanDetailsLink);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.seePlanDetailsLink)", view24);
            TextView view25 = (TextView) view24;
            mSeePlanDetailsLink = view25;
            view25.setPaintFlags(view25.getPaintFlags() | 8);
            View view26 = findViewById(com.ixvoro.alyousifi.R.id.optionExpressDeliveryIconView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.optionExpressDeliveryIconView)", view26);
            mOptionExpressDeliveryIconView = (ConstraintLayout) view26;
            View view27 = findViewById(com.ixvoro.alyousifi.R.id.bundleProductsRecyclerView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.bundleProductsRecyclerView)", view27);
            mBundleProductsRecyclerView = (RecyclerView) view27;
            View view28 = findViewById(com.ixvoro.alyousifi.R.id.optionStorePickupDeliveryIconView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.option\u2026rePickupDeliveryIconView)", view28);
            mOptionStorePickupDeliveryIconView = (ConstraintLayout) view28;
            View view29 = findViewById(com.ixvoro.alyousifi.R.id.labelFlagRView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.labelFlagRView)", view29);
            mLabelFlagRecyclerView = (RecyclerView) view29;
            View view30 = findViewById(com.ixvoro.alyousifi.R.id.voucherAppliedView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.voucherAppliedView)", view30);
            ConstraintLayout layout = (ConstraintLayout) view30;
            View view31 = findViewById(com.ixvoro.alyousifi.R.id.voucher);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.voucher)", view31);
            mVoucher = (TextView) view31;
            View view32 = findViewById(com.ixvoro.alyousifi.R.id.creditLabel);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.creditLabel)", view32);
            mCreditLabel = (LinearLayout) view32;
            View view33 = findViewById(com.ixvoro.alyousifi.R.id.newPrice);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.newPrice)", view33);
            mNewPrice = (TextView) view33;
            View view34 = findViewById(com.ixvoro.alyousifi.R.id.compareWithItemsLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.compareWithItemsLayout)", view34);
            mCompareWithItemsLayout = (ConstraintLayout) view34;
            View view35 = findViewById(com.ixvoro.alyousifi.R.id.oldPrice);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.oldPrice)", view35);
            this.mOldPrice = (TextView) view35;
            View view36 = findViewById(com.ixvoro.alyousifi.R.id.txtViewOffer);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.txtViewOffer)", view36);
            mTxtViewOffer = (TextView) view36;
            View view37 = findViewById(com.ixvoro.alyousifi.R.id.accessoriesLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.accessoriesLayout)", view37);
            mAccessoriesLayout = (ConstraintLayout) view37;
            TextView oldPrice = this.mOldPrice;
            if (oldPrice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOldPrice");
                throw null;
            }
            // 0x10 is STRIKE_THRU_TEXT_FLAG, striking through the old price.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | 0x10);
            View view38 = findViewById(com.ixvoro.alyousifi.R.id.txtViewPdpBestDeal);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.txtViewPdpBestDeal)", view38);
            TextView view39 = (TextView) view38;
            View view40 = findViewById(com.ixvoro.alyousifi.R.id.txtViewPDPMostPopular);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.txtViewPDPMostPopular)", view40);
            TextView view41 = (TextView) view40;
            View view42 = findViewById(com.ixvoro.alyousifi.R.id.warrantyRemove);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrantyRemove)", view42);
            TextView view43 = (TextView) view42;
            this.mWarrantyRemove = view43;
            view43.setPaintFlags(view43.getPaintFlags() | 8);
            View view44 = findViewById(com.ixvoro.alyousifi.R.id.faqNoDataView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.faqNoDataView)", view44);
            mFAQNoDataView = (ConstraintLayout) view44;
            View view45 = findViewById(com.ixvoro.alyousifi.R.id.productInfoNoDataView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.productInfoNoDataView)", view45);
            mProductInfoNoDataView = (ConstraintLayout) view45;
            View view46 = findViewById(com.ixvoro.alyousifi.R.id.warrantyNoDataView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrantyNoDataView)", view46);
            mWarrantyNoDataView = (ConstraintLayout) view46;
            View view47 = findViewById(com.ixvoro.alyousifi.R.id.shiled);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.shiled)", view47);
            mShield = (ImageView) view47;
            View view48 = findViewById(com.ixvoro.alyousifi.R.id.pdpSafetyLabel);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpSafetyLabel)", view48);
            mPdpSafetyLabel = (TextView) view48;
            View view49 = findViewById(com.ixvoro.alyousifi.R.id.warrentyLabelLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrentyLabelLayout)", view49);
            mWarrantyLabelLayout = (ConstraintLayout) view49;
            View view50 = findViewById(com.ixvoro.alyousifi.R.id.accessoriesNoDataView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.accessoriesNoDataView)", view50);
            mAccessoriesNoDataView = (ConstraintLayout) view50;
            View view51 = findViewById(com.ixvoro.alyousifi.R.id.broughtTogetherNoDataView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.broughtTogetherNoDataView)", view51);
            mBroughtTogetherNoDataView = (ConstraintLayout) view51;
            View view52 = findViewById(com.ixvoro.alyousifi.R.id.recentListViewNoDataView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recentListViewNoDataView)", view52);
            mRecentListViewNoDataView = (ConstraintLayout) view52;
            View view53 = findViewById(com.ixvoro.alyousifi.R.id.recommendedNoDataView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recommendedNoDataView)", view53);
            mRecommendedNoDataView = (ConstraintLayout) view53;
            View view54 = findViewById(com.ixvoro.alyousifi.R.id.broughtTogetherListView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.broughtTogetherListView)", view54);
            mBroughtTogetherListView = (ConstraintLayout) view54;
            View view55 = findViewById(com.ixvoro.alyousifi.R.id.recommendedListView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recommendedListView)", view55);
            this.mRecommendedListView = (ConstraintLayout) view55;
            View view56 = findViewById(com.ixvoro.alyousifi.R.id.recyclerViewRelated);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recyclerViewRelated)", view56);
            mRelatedRV = (RecyclerView) view56;
            View view57 = findViewById(com.ixvoro.alyousifi.R.id.relatedListView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.relatedListView)", view57);
            mRelatedListView = (ConstraintLayout) view57;
            View view58 = findViewById(com.ixvoro.alyousifi.R.id.recentListView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recentListView)", view58);
            ConstraintLayout layout1 = (ConstraintLayout) view58;
            View view59 = findViewById(com.ixvoro.alyousifi.R.id.recyclerRecentListView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recyclerRecentListView)", view59);
            RecyclerView view60 = (RecyclerView) view59;
            View view61 = findViewById(com.ixvoro.alyousifi.R.id.recyclerViewBroughtTogether);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recyclerViewBroughtTogether)", view61);
            mRecyclerViewBroughtTogetherView = (RecyclerView) view61;
            View view62 = findViewById(com.ixvoro.alyousifi.R.id.recyclerViewRecommended);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.recyclerViewRecommended)", view62);
            mmRecommendedView = (RecyclerView) view62;
            View view63 = findViewById(com.ixvoro.alyousifi.R.id.giftCheckbox);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.giftCheckbox)", view63);
            mGiftCheckbox = (CheckBox) view63;
            View view64 = findViewById(com.ixvoro.alyousifi.R.id.txtBestSellerBadge);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.txtBestSellerBadge)", view64);
            TextView view65 = (TextView) view64;
            View view66 = findViewById(com.ixvoro.alyousifi.R.id.skuTextValue);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.skuTextValue)", view66);
            mSkuTextValue = (TextView) view66;
            View view67 = findViewById(com.ixvoro.alyousifi.R.id.searchHistoryRView);
            RecyclerView view68;
            if (view67 instanceof RecyclerView) {
                view68 = (RecyclerView) view67;
            } else {
                view68 = null;
            }
            // A view that is absent or of another type leaves null and checkNotNull throws, which
            // the outer catch turns into a quiet end of setup.
            Intrinsics.checkNotNull(view68);
            mSearchHistoryRecyclerView = view68;
            view68.setLayoutManager(new LinearLayoutManager(this));
            View view69 = findViewById(com.ixvoro.alyousifi.R.id.warranty);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warranty)", view69);
            mWarrantyText = (TextView) view69;
            // The adapter is given mSearchHistory, and its clicks go to ProductListLambda.
            setSearchAdapter(new SearchSuggestionAdapter(mSearchHistory, this, new ProductListLambda(this)));
            View view70 = findViewById(com.ixvoro.alyousifi.R.id.searchSuggestionRView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.searchSuggestionRView)", view70);
            (mSearchSuggestionRecyclerView = (RecyclerView) view70).setLayoutManager(new LinearLayoutManager(this));
            View view71 = findViewById(com.ixvoro.alyousifi.R.id.txtViewSearchQuery);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.txtViewSearchQuery)", view71);
            this.mTxtViewSearchQuery = (EditText) view71;
            View view72 = findViewById(com.ixvoro.alyousifi.R.id.bundleCardView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.bundleCardView)", view72);
            mBundleCardView = (CardView) view72;
            View searchQuery = this.mTxtViewSearchQuery;
            if (searchQuery == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
                throw null;
            }
            // Later in this method the same field gets ProductDetailClickListener2(this, 2); a
            // view keeps one click listener, so that one handles taps once setup gets there.
            searchQuery.setOnClickListener(this);
            View view73 = findViewById(com.ixvoro.alyousifi.R.id.appCompatButton2);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.appCompatButton2)", view73);
            this.mBuyNowButton = (AppCompatButton) view73;
            View view74 = findViewById(com.ixvoro.alyousifi.R.id.addToCartButton);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.addToCartButton)", view74);
            this.mAddToCartButton = (AppCompatButton) view74;
            View view75 = findViewById(com.ixvoro.alyousifi.R.id.btnExpressDelivery);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.btnExpressDelivery)", view75);
            this.mBtnExpressDelivery = (AppCompatToggleButton) view75;
            View view76 = findViewById(com.ixvoro.alyousifi.R.id.btnExpressDelivery);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.btnExpressDelivery)", view76);
            this.mBtnExpressDelivery = (AppCompatToggleButton) view76;
            View view77 = findViewById(com.ixvoro.alyousifi.R.id.warrentyLabelLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrentyLabelLayout)", view77);
            this.mWarrantyLayout = (ConstraintLayout) view77;
            View view78 = findViewById(com.ixvoro.alyousifi.R.id.pdpProductRecyclerView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpProductRecyclerView)", view78);
            mPdpProductRecyelerView = (ViewPager2) view78;
            View view79 = findViewById(com.ixvoro.alyousifi.R.id.pdpDescriptionLabelLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpDescriptionLabelLayout)", view79);
            this.mPdpDescriptionLabelLayout = (ConstraintLayout) view79;
            View view80 = findViewById(com.ixvoro.alyousifi.R.id.pdpFullDescription);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpFullDescription)", view80);
            mPdpFullDescription = (WebView) view80;
            View view81 = findViewById(com.ixvoro.alyousifi.R.id.mDescription24Ttl);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.mDescription24Ttl)", view81);
            mDescription24Ttl = (WebView) view81;
            View view82 = findViewById(com.ixvoro.alyousifi.R.id.expandCardView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.expandCardView)", view82);
            mExpandCard = (CardView) view82;
            View view83 = findViewById(com.ixvoro.alyousifi.R.id.timeRecyclerView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.timeRecyclerView)", view83);
            mTimeRecyclerView = (RecyclerView) view83;
            View view84 = findViewById(com.ixvoro.alyousifi.R.id.pdpAdditionalInfoRecyclerView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpAdditionalInfoRecyclerView)", view84);
            mPdpAdditionalInfoRecyclerView = (RecyclerView) view84;
            View view85 = findViewById(com.ixvoro.alyousifi.R.id.pdpShortTitle);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpShortTitle)", view85);
            mPdpShortTitle = (TextView) view85;
            View view86 = findViewById(com.ixvoro.alyousifi.R.id.pdpAdditionalSeeMore);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpAdditionalSeeMore)", view86);
            mPdpAdditionalSeeMore = (ImageView) view86;
            View view87 = findViewById(com.ixvoro.alyousifi.R.id.pdpAdditionalLabelLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpAdditionalLabelLayout)", view87);
            this.mPdpAdditionalLabelLayout = (ConstraintLayout) view87;
            View view88 = findViewById(com.ixvoro.alyousifi.R.id.pdpDescriptionSeeMore);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpDescriptionSeeMore)", view88);
            mDescriptionSeeMore = (ImageView) view88;
            View view89 = findViewById(com.ixvoro.alyousifi.R.id.additionalExpand);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.additionalExpand)", view89);
            mAdditionalExpand = (CardView) view89;
            View view90 = findViewById(com.ixvoro.alyousifi.R.id.pdpQARecyclerView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpQARecyclerView)", view90);
            mQaRecyclerView = (RecyclerView) view90;
            View view91 = findViewById(com.ixvoro.alyousifi.R.id.pdpQALabelLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpQALabelLayout)", view91);
            this.mPdpQALabelLayout = (ConstraintLayout) view91;
            View view92 = findViewById(com.ixvoro.alyousifi.R.id.qALayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.qALayout)", view92);
            mQuestionsList = (ConstraintLayout) view92;
            View view93 = findViewById(com.ixvoro.alyousifi.R.id.pdpAccessoriesRv);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpAccessoriesRv)", view93);
            mAccessoriesRecyclerView = (RecyclerView) view93;
            View view94 = findViewById(com.ixvoro.alyousifi.R.id.qAExpand);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.qAExpand)", view94);
            mQaExpand = (CardView) view94;
            View view95 = findViewById(com.ixvoro.alyousifi.R.id.pdpQASeeMore);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpQASeeMore)", view95);
            mPdpQaSeeMore = (ImageView) view95;
            View view96 = findViewById(com.ixvoro.alyousifi.R.id.pdpDatesRecyclerView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpDatesRecyclerView)", view96);
            mPdpDatesRecyclerView = (RecyclerView) view96;
            View view97 = findViewById(com.ixvoro.alyousifi.R.id.pdpRatingBarCardView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpRatingBarCardView)", view97);
            mPdpRatingCard = (CardView) view97;
            View view98 = findViewById(com.ixvoro.alyousifi.R.id.warrantyLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrantyLayout)", view98);
            mWarrantyCard = (CardView) view98;
            View view99 = findViewById(com.ixvoro.alyousifi.R.id.pdpRatingBarLabelLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpRatingBarLabelLayout)", view99);
            mPdpRatingLabelLayout = (ConstraintLayout) view99;
            View view100 = findViewById(com.ixvoro.alyousifi.R.id.warrentyLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrentyLayout)", view100);
            mWarrantyHide = (ConstraintLayout) view100;
            View view101 = findViewById(com.ixvoro.alyousifi.R.id.pdpRatingBarLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpRatingBarLayout)", view101);
            mPdpRatingHide = (ConstraintLayout) view101;
            View view102 = findViewById(com.ixvoro.alyousifi.R.id.pdpRatingBarSeeMore);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpRatingBarSeeMore)", view102);
            mPdpRatingSeeMoreIcon = (ImageView) view102;
            View view103 = findViewById(com.ixvoro.alyousifi.R.id.warrentySeeMore);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.warrentySeeMore)", view103);
            warrantySeeMore = (ImageView) view103;
            View view104 = findViewById(com.ixvoro.alyousifi.R.id.pdpCompareRv);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpCompareRv)", view104);
            mPdpCompareRv = (RecyclerView) view104;
            View view105 = findViewById(com.ixvoro.alyousifi.R.id.backIcon);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.backIcon)", view105);
            this.mBackIcon = (ImageView) view105;
            View view106 = findViewById(com.ixvoro.alyousifi.R.id.pdpExtraCharge);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpExtraCharge)", view106);
            mPdpExtraCharge = (TextView) view106;
            // The heart is wired to this activity here and rewired to PdpIconClickListener(this,
            // 1) near the end of this method; once setup gets there the later listener handles
            // taps, so onClick's wishlist case does not run for it.
            View view107 = findViewById(com.ixvoro.alyousifi.R.id.imageViewPdpGrayFavicon);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.imageViewPdpGrayFavicon)", view107);
            (this.mImageViewPdpGrayFavicon = (AppCompatImageButton) view107).setOnClickListener(this);
            View view108 = pdpProgressBar2;
            if (view108 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdpProgressBar2");
                throw null;
            }
            // The five rating bars route to onClick, which maps them to star ratings 5 down to 1.
            view108.setOnClickListener(this);
            View view109 = pdpProgressBar1;
            if (view109 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdpProgressBar1");
                throw null;
            }
            view109.setOnClickListener(this);
            View view110 = pdpProgressBar3;
            if (view110 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdpProgressBar3");
                throw null;
            }
            view110.setOnClickListener(this);
            View progressBar4 = this.pdpProgressBar4;
            if (progressBar4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdpProgressBar4");
                throw null;
            }
            progressBar4.setOnClickListener(this);
            View progressBar5 = pdpProgressBar5;
            if (progressBar5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdpProgressBar5");
                throw null;
            }
            progressBar5.setOnClickListener(this);
            View view111 = findViewById(com.ixvoro.alyousifi.R.id.pdpAdditionalInfoRecyclerViewLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpAdd\u2026alInfoRecyclerViewLayout)", view111);
            mPdpAdditionalInfoRecyclerViewLayout = (LinearLayout) view111;
            View view112 = findViewById(com.ixvoro.alyousifi.R.id.pdpCompareIcon);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpCompareIcon)", view112);
            this.mPdpCompareIcon = (AppCompatToggleButton) view112;
            View view113 = findViewById(com.ixvoro.alyousifi.R.id.increaseNumber);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.increaseNumber)", view113);
            this.mIncreaseNumber = (LinearLayout) view113;
            View view114 = findViewById(com.ixvoro.alyousifi.R.id.decreaseNumber);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.decreaseNumber)", view114);
            this.mDecreaseNumber = (LinearLayout) view114;
            View view115 = findViewById(com.ixvoro.alyousifi.R.id.showCounts);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.showCounts)", view115);
            this.mShowCounts = (TextView) view115;
            View view116 = findViewById(com.ixvoro.alyousifi.R.id.pdpRvIndicators);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpRvIndicators)", view116);
            mSlideIndicator = (DotsIndicator) view116;
            View view117 = findViewById(com.ixvoro.alyousifi.R.id.giftWrapView);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.giftWrapView)", view117);
            mGiftWrapView = (ConstraintLayout) view117;
            View view118 = findViewById(com.ixvoro.alyousifi.R.id.all_review_btn);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.all_review_btn)", view118);
            setAllReviewBtn((TextView) view118);
            View view119 = findViewById(com.ixvoro.alyousifi.R.id.clickAndCollectBtn);
            Intrinsics.checkNotNullExpressionValue("findViewById<Button>(R.id.clickAndCollectBtn)", view119);
            this.clickNCollect = (Button) view119;
            View view120 = findViewById(com.ixvoro.alyousifi.R.id.PdpShareIcon);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.PdpShareIcon)", view120);
            this.mPdpShareIcon = (ImageView) view120;
            View view121 = findViewById(com.ixvoro.alyousifi.R.id.pdpQaAskQuestion);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.pdpQaAskQuestion)", view121);
            pdpQaAskQuestion = (CardView) view121;
            View backIcon = this.mBackIcon;
            if (backIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBackIcon");
                throw null;
            }
            backIcon.setOnClickListener(this);
            View qaLabelLayout = this.mPdpQALabelLayout;
            if (qaLabelLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpQALabelLayout");
                throw null;
            }
            qaLabelLayout.setOnClickListener(this);
            View descriptionLabelLayout = this.mPdpDescriptionLabelLayout;
            if (descriptionLabelLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpDescriptionLabelLayout");
                throw null;
            }
            descriptionLabelLayout.setOnClickListener(this);
            View additionalLabelLayout = this.mPdpAdditionalLabelLayout;
            if (additionalLabelLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpAdditionalLabelLayout");
                throw null;
            }
            additionalLabelLayout.setOnClickListener(this);
            View view122 = mPdpRatingLabelLayout;
            if (view122 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpRatingLabelLayout");
                throw null;
            }
            view122.setOnClickListener(this);
            View expressDelivery = this.mBtnExpressDelivery;
            if (expressDelivery == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBtnExpressDelivery");
                throw null;
            }
            expressDelivery.setOnClickListener(this);
            View compareIcon = this.mPdpCompareIcon;
            if (compareIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpCompareIcon");
                throw null;
            }
            compareIcon.setOnClickListener(this);
            View increaseNumber = this.mIncreaseNumber;
            if (increaseNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncreaseNumber");
                throw null;
            }
            increaseNumber.setOnClickListener(this);
            View decreaseNumber = this.mDecreaseNumber;
            if (decreaseNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDecreaseNumber");
                throw null;
            }
            decreaseNumber.setOnClickListener(this);
            View addToCartButton = this.mAddToCartButton;
            if (addToCartButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAddToCartButton");
                throw null;
            }
            addToCartButton.setOnClickListener(this);
            View warrantyLayout = this.mWarrantyLayout;
            if (warrantyLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWarrantyLayout");
                throw null;
            }
            warrantyLayout.setOnClickListener(this);
            View buyNowButton = this.mBuyNowButton;
            if (buyNowButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBuyNowButton");
                throw null;
            }
            buyNowButton.setOnClickListener(this);
            View view123 = findViewById(com.ixvoro.alyousifi.R.id.imageViewScanBarCode);
            Intrinsics.checkNotNullExpressionValue("findViewById(R.id.imageViewScanBarCode)", view123);
            this.mImageViewScanBarCode = (ImageView) view123;
            TextView showCounts = this.mShowCounts;
            if (showCounts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mShowCounts");
                throw null;
            }
            // Shows mQuantity, which keeps its value across resumes while the view text is reset
            // from it.
            showCounts.setText(String.valueOf(mQuantity));
            // Each loader issues its own request, and its callback fills its section when the
            // reply comes.
            loadProductDetail();
            loadCompareProducts();
            loadProductReferences("SIMILAR");
            loadProductReferences("ACCESSORIES");
            // Cross-selling is requested only for logged-in users; guests have the recommended
            // list hidden.
            if (mIsLoggedIn) {
                loadProductReferences("CROSSELLING");
            } else {
                View recommendedListView = this.mRecommendedListView;
                if (recommendedListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecommendedListView");
                    throw null;
                }
                recommendedListView.setVisibility(8);
            }
            loadProductReferences("UPSELLING");
            loadFaqs();
            // Dates and time slots are built locally, without a request.
            setupDeliveryDates();
            setupTimeSlots();
            updateCompareAction();
            // Refetches the saved cart's entries.
            loadCartEntries();
            View clickAndCollect = this.clickNCollect;
            if (clickAndCollect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clickNCollect");
                throw null;
            }
            // ProductDetailClickListener2 serves three views, told apart by its second argument 0,
            // 1 or 2; ProductDetailClickListener4 and the two Pdp listeners likewise use 0 and 1.
            clickAndCollect.setOnClickListener(new ProductDetailClickListener2(this, 0));
            View view124 = mAllReviewBtn;
            if (view124 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAllReviewBtn");
                throw null;
            }
            view124.setOnClickListener(new ProductDetailClickListener(this, 1));
            View shareIcon = this.mPdpShareIcon;
            if (shareIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPdpShareIcon");
                throw null;
            }
            shareIcon.setOnClickListener(new ProductDetailClickListener4(this, 0));
            View view125 = pdpQaAskQuestion;
            if (view125 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdpQaAskQuestion");
                throw null;
            }
            view125.setOnClickListener(new ProductDetailClickListener2(this, 1));
            View scanBarCode = this.mImageViewScanBarCode;
            if (scanBarCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewScanBarCode");
                throw null;
            }
            scanBarCode.setOnClickListener(new PdpIconClickListener(this, 0));
            View warrantyRemove = this.mWarrantyRemove;
            if (warrantyRemove == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWarrantyRemove");
                throw null;
            }
            warrantyRemove.setOnClickListener(new PdpButtonClickListener(this, 1));
            View view126 = mRecommendedNoDataView;
            if (view126 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecommendedNoDataView");
                throw null;
            }
            // Starts hidden; a failed cross-selling request shows it again.
            view126.setVisibility(8);
            View view127 = mRecentListViewNoDataView;
            if (view127 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecentListViewNoDataView");
                throw null;
            }
            view127.setVisibility(8);
            View navigateBtn = this.mCompareActionNavigateBtn;
            if (navigateBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCompareActionNavigateBtn");
                throw null;
            }
            navigateBtn.setOnClickListener(new ProductDetailClickListener(this, 2));
            View clearBtn = this.mCompareActionClearBtn;
            if (clearBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCompareActionClearBtn");
                throw null;
            }
            clearBtn.setOnClickListener(new ProductDetailClickListener4(this, 1));
            View searchQuery1 = this.mTxtViewSearchQuery;
            if (searchQuery1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
                throw null;
            }
            searchQuery1.setOnClickListener(new ProductDetailClickListener2(this, 2));
            View favicon = this.mImageViewPdpGrayFavicon;
            if (favicon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageViewPdpGrayFavicon");
                throw null;
            }
            favicon.setOnClickListener(new PdpIconClickListener(this, 1));
            View searchQuery2 = this.mTxtViewSearchQuery;
            if (searchQuery2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
                throw null;
            }
            searchQuery2.setOnTouchListener(new ProductSearchTouchListener(this));
            TextView searchQuery3 = this.mTxtViewSearchQuery;
            if (searchQuery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
                throw null;
            }
            // SearchTextWatcher reacts to typing, while the touch and click listeners set above
            // handle taps on the same field.
            searchQuery3.addTextChangedListener(new SearchTextWatcher(this));
            View cartIcon = this.mCartIcon;
            if (cartIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCartIcon");
                throw null;
            }
            // The cart icon goes to PdpButtonClickListener with 0; the warranty-remove link uses
            // the same class with 1.
            cartIcon.setOnClickListener(new PdpButtonClickListener(this, 0));
        } catch (Exception e1) {}
    }

    /**
     * Publishes today and the next six days, formatted "dd MMM", and renders them horizontally in
     * mPdpDatesRecyclerView when the LiveData delivers.
     */
    public final void setupDeliveryDates() {
        DateViewModel viewModel = new ViewModelProvider(this).get(DateViewModel.class);
        viewModel.getClass();
        // A new calendar on each call, so the list starts from the current day.
        Calendar calendar = new GregorianCalendar();
        // No locale is passed, so month names follow the device's default locale.
        DateFormat format = new SimpleDateFormat("dd MMM");
        viewModel.items.clear();
        // Seven passes give today plus six days; starting on the 30th of a 31-day month it lists
        // the 30th, the 31st, then the 1st to the 5th, because Calendar.add rolls the month over.
        for (int i1 = 0; i1 < 7; i1++) {
            // One day further on each pass after today
            calendar.add(5, i1 > 0 ? 1 : 0);
            String date = format.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue("simpleDateFormat.format(calendar.time)", date);
            DateViewModel item = new DateViewModel(new MutableLiveData(date));
            // Entries are added to the view model's items, which persist for this activity and
            // are cleared before the loop, so each run leaves seven.
            viewModel.items.add(item);
        }
        // Set before observe, so the observer added below receives the seven dates once the
        // activity is started; each call adds one more observer.
        viewModel.liveData.setValue(viewModel.items);
        LiveData liveData = viewModel.liveData;
        final class OnDatesChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o2) {
                ArrayList list = (ArrayList) o2;
                ProductDetailPage page = ProductDetailPage.this;
                Intrinsics.checkNotNullExpressionValue("it", list);
                page.mDateAdapter = new DateAdapter(list);
                RecyclerView datesRecyclerView = ProductDetailPage.this.mPdpDatesRecyclerView;
                if (datesRecyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPdpDatesRecyclerView");
                    throw null;
                }
                TextUtils2.setLinearLayoutManager(0, datesRecyclerView);
                ProductDetailPage page1 = ProductDetailPage.this;
                RecyclerView datesRecyclerView1 = page1.mPdpDatesRecyclerView;
                if (datesRecyclerView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPdpDatesRecyclerView");
                    throw null;
                }
                DateAdapter adapter = page1.mDateAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDateAdapter");
                    throw null;
                }
                datesRecyclerView1.setAdapter(adapter);
                return Unit.INSTANCE;
            }

            public OnDatesChanged() {
                super(1);
            }
        }
        OnDatesChanged onChanged = new OnDatesChanged();
        liveData.observe(this, new FunctionObserver(0, onChanged));
    }

    /**
     * Requests the full product detail for mProductCode after stripping the prefix and escaping
     * it. ProductDetailCallback2 handles the result. The bearer header is sent only when a token
     * exists.
     */
    public final void loadProductDetail() {
        String authorization = "";
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            String string = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(string);
            // Without a token the header is sent as an empty string.
            if ((string.length() > 0 ? 1 : 0) != 0) {
                authorization = "Bearer " + string;
            }
            String productCode = mProductCode;
            // Only a leading "p/" is removed: "p/AB 1" becomes "AB 1", then "AB%201" after
            // escaping.
            if (StringOps.startsWith(productCode, "p/")) {
                productCode = productCode.substring(2);
                Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", productCode);
            }
            // Escapes in the order space, "(", "+", ")" and "/", the last as %252F like
            // buildProductUrl.
            String url = "https://api.shop.example/occ/v2/store/products/"
                    + StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(
                            productCode, " ", "%20"), "(", "%28"), "+", "%2B"), ")", "%29"), "/", "%252F")
                    + "?fields=FULL&lang=" + mLanguage;
            Call<ProductDetail> call = ApiClient.getService().getProductDetail(url, authorization);
            if (call != null) {
                call.enqueue(new ProductDetailCallback2(this));
            }
        } catch (Exception e1) {}
    }

    /**
     * These access$ methods give callbacks outside this class direct access to single fields, with
     * no checks; the view getters return null for anything initViews did not bind.
     */
    public static final LinearLayout access$getProtectInfo$p(ProductDetailPage page) {
        return page.mProtectInfo;
    }

    public static final TextView access$getSkuText$p(ProductDetailPage page) {
        return page.mSkuTextValue;
    }

    public static final TextView access$getSeeMoreLink$p(ProductDetailPage page) {
        return page.mSeeMoreLink;
    }

    public static final TextView access$getSeePlanDetailsLink$p(ProductDetailPage page) {
        return page.mSeePlanDetailsLink;
    }

    public static final ImageView access$getShield$p(ProductDetailPage page) {
        return page.mShield;
    }

    public static final TextView access$getShowCounts$p(ProductDetailPage page) {
        return page.mShowCounts;
    }

    public static final ConstraintLayout access$getSpecialPriceView$p(ProductDetailPage page) {
        return page.mSpecialPriceView;
    }

    public static final View access$getView$p(ProductDetailPage page) {
        return page.mView;
    }

    public static final TextView access$getVoucherText$p(ProductDetailPage page) {
        return page.mVoucher;
    }

    public static final ConstraintLayout access$getVoucherLayout$p(ProductDetailPage page) {
        return page.mVoucherView;
    }

    public static final CardView access$getWarrantyCard$p(ProductDetailPage page) {
        return page.mWarrantyCard;
    }

    public static final ConstraintLayout access$getWarrantyLayout$p(ProductDetailPage page) {
        return page.mWarrantyLayout;
    }

    public static final ConstraintLayout access$getWarrantyLabelLayout$p(ProductDetailPage page) {
        return page.mWarrantyLabelLayout;
    }

    public static final TextView access$getFulfilledBy$p(ProductDetailPage page) {
        return page.mFulfilledBy;
    }

    public static final int access$getMinQuantity$p(ProductDetailPage page) {
        return page.mMinOrderQuantity;
    }

    public static final TextView access$getSoldBy$p(ProductDetailPage page) {
        return page.mSoldBy;
    }

    public static final TextView access$getSpecialPrice$p(ProductDetailPage page) {
        return page.mSpecialPrice;
    }

    public static final LinearLayout access$getSoldByLayout$p(ProductDetailPage page) {
        return page.mSoldByLayout;
    }

    /**
     * Saves the buy-now cart id, unticks the gift box and opens CheckoutActivity with that id and
     * is_product_gift_card set to true.
     */
    public static final void access$openBuyNowCheckout(ProductDetailPage page, String buyNowCartId) {
        page.getClass();
        PrefsHelper.save(page, "saved_buy_now_cart_id", buyNowCartId);
        CompoundButton giftCheckbox = page.mGiftCheckbox;
        if (giftCheckbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGiftCheckbox");
            throw null;
        }
        giftCheckbox.setChecked(false);
        Intent intent = new Intent(page, CheckoutActivity.class);
        intent.putExtra("saved_buy_now_cart_id", buyNowCartId);
        intent.putExtra("is_product_gift_card", true);
        page.startActivity(intent);
    }

    /**
     * Looks up the item first, so a bad position throws before the action is considered. The only
     * visible effect is a short login toast for ACTION_WISHLIST when no user is logged in.
     */
    public static final void access$handleProductAction(ProductDetailPage page, int position, ArrayList list,
            String action) {
        page.getClass();
        ((ProductReferencesModel) list.get(position)).getClass();
        // The hash picks a candidate action and equals confirms it.
        int hashCode = action.hashCode();
        if (hashCode != -1112899154) {
            String expected;
            if (hashCode != 1084378044) {
                if (hashCode != 1958236506) {
                    return;
                }
                expected = "ACTION_NAVIGATE";
            } else {
                expected = "ACTION_COMPARE";
            }
            action.equals(expected);
        } else if (action.equals("ACTION_WISHLIST") && !page.mIsLoggedIn) {
            View view = page.mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            Toast.makeText(view.getContext(), page.getString(com.ixvoro.alyousifi.R.string.login_to_wishlist), 0).show();
        }
    }

    public static final void access$setPurchasable$p(ProductDetailPage page, boolean purchasable) {
        page.mIsPurchasable = purchasable;
    }

    public static final void access$setQuantity$p(ProductDetailPage page, int quantity) {
        page.mQuantity = quantity;
    }

    public static final void access$setStateFlag$p(ProductDetailPage page, boolean flag) {
        page.mStateFlag = flag;
    }

    public static final void access$setProductDetail$p(ProductDetailPage page, ProductDetail productDetail) {
        page.mProductDetail = productDetail;
    }

    /**
     * Replaces the suggestion list's adapter with one over list, whose clicks go to
     * ProductResultsUpdater, and makes the list visible.
     */
    public static final void access$showSearchSuggestions(ProductDetailPage page, ArrayList list) {
        page.getClass();
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(list, page,
                new ProductResultsUpdater(page));
        RecyclerView view = page.mSearchSuggestionRecyclerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionRecyclerView");
            throw null;
        }
        view.setAdapter(adapter);
        View view1 = page.mSearchSuggestionRecyclerView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionRecyclerView");
            throw null;
        }
        view1.setVisibility(0);
    }

    public static final void access$setMaxQuantity$p(ProductDetailPage page, int maxQuantity) {
        page.mMaxOrderQuantity = maxQuantity;
    }

    public static final CardView access$getBundleCard$p(ProductDetailPage page) {
        return page.mBundleCardView;
    }

    public static final void access$setMinQuantity$p(ProductDetailPage page, int minQuantity) {
        page.mMinOrderQuantity = minQuantity;
    }

    public static final LinearLayout access$getBundleLayout$p(ProductDetailPage page) {
        return page.mBundleLayout;
    }

    public static final boolean access$isPurchasable$p(ProductDetailPage page) {
        return page.mIsPurchasable;
    }

    public static final Button access$getClickAndCollect$p(ProductDetailPage page) {
        return page.clickNCollect;
    }

    public static final void access$setStockLevel$p(ProductDetailPage page, int stockLevel) {
        page.mStockLevel = stockLevel;
    }

    public static final LinearLayout access$getFulfilledByLayout$p(ProductDetailPage page) {
        return page.mFulfilledByLayout;
    }

    public static final TextView access$getGiftWrapChargeLabel$p(ProductDetailPage page) {
        return page.mGiftWrapChargeLabel;
    }

    public static final String access$getLanguage$p(ProductDetailPage page) {
        return page.mLanguage;
    }

    public static final AppCompatButton access$getAddToCartButton$p(ProductDetailPage page) {
        return page.mAddToCartButton;
    }

    public static final RecyclerView access$getBundleRecycler$p(ProductDetailPage page) {
        return page.mBundleProductsRecyclerView;
    }

    public static final AppCompatButton access$getBuyNowButton$p(ProductDetailPage page) {
        return page.mBuyNowButton;
    }

    public static final LinearLayout access$getCreditLabel$p(ProductDetailPage page) {
        return page.mCreditLabel;
    }

    public static final WebView access$getDescription24Ttl$p(ProductDetailPage page) {
        return page.mDescription24Ttl;
    }

    public static final View access$getDivider$p(ProductDetailPage page) {
        return page.mDivider;
    }

    public static final ConstraintLayout access$getGiftWrapView$p(ProductDetailPage page) {
        return page.mGiftWrapView;
    }

    public static final RecyclerView access$getLabelFlagRecycler$p(ProductDetailPage page) {
        return page.mLabelFlagRecyclerView;
    }

    public static final TextView access$getNewPrice$p(ProductDetailPage page) {
        return page.mNewPrice;
    }

    public static final TextView access$getOfferText$p(ProductDetailPage page) {
        return page.mTxtViewOffer;
    }

    public static final TextView access$getOldPrice$p(ProductDetailPage page) {
        return page.mOldPrice;
    }

    public static final ConstraintLayout access$getOptionExpressDelivery$p(ProductDetailPage page) {
        return page.mOptionExpressDeliveryIconView;
    }

    public static final ConstraintLayout access$getOptionPickup$p(ProductDetailPage page) {
        return page.mOptionStorePickupDeliveryIconView;
    }

    public static final AppCompatToggleButton access$getToggleBtnCompare$p(ProductDetailPage page) {
        return page.mPdpCompareIcon;
    }

    public static final TextView access$getExtraCharge$p(ProductDetailPage page) {
        return page.mPdpExtraCharge;
    }

    public static final WebView access$getFullDescription$p(ProductDetailPage page) {
        return page.mPdpFullDescription;
    }

    public static final TextView access$getPdpSafetyLabel$p(ProductDetailPage page) {
        return page.mPdpSafetyLabel;
    }

    public static final ProductDetail access$getProductDetail$p(ProductDetailPage page) {
        return page.mProductDetail;
    }

    /**
     * Writes the count text every time and shows the badge card only when count is above 0; zero
     * or a negative count hides it.
     */
    public final void setCartCount(int count) {
        TextView view = mCartCount;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCartCount");
            throw null;
        }
        view.setText(String.valueOf(count));
        View view1;
        int visibility;
        if (count > 0) {
            view1 = mCartCountCard;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCartCountCard");
                throw null;
            }
            visibility = 0;
        } else {
            view1 = mCartCountCard;
            if (view1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCartCountCard");
                throw null;
            }
            visibility = 8;
        }
        view1.setVisibility(visibility);
    }

    /**
     * Stored as given, null included; the additional-info toggle treats null like an empty list.
     */
    public final void setClassifications(ArrayList<ClassificationDataModel> classifications) {
        this.mClassifications = classifications;
    }

    public final void setPickupAvailable(boolean available) {
        this.mPickupAvailable = available;
    }

    /**
     * Stores the all-reviews button, which initViews then wires to ProductDetailClickListener.
     */
    public final void setAllReviewBtn(TextView view) {
        mAllReviewBtn = view;
    }

    public final void setSearching(boolean searching) {
        this.mSearching = searching;
    }

    public final void setSearchAdapter(SearchSuggestionAdapter adapter) {
        this.mSearchAdapter = adapter;
    }

    /**
     * Fetches customer reviews for one star rating and opens CustomerReviewListActivity with the
     * results as the listData parcelable list. A null body opens nothing, and network failures do
     * nothing.
     */
    public final void openReviewsByRating(int rating) {
        // Rating 4 with code "ABC" and language "en" gives products/ABC/4?lang=en.
        String url = "https://api.shop.example/occ/v2/store/products/"
                + mProductCode + "/" + rating + "?lang=" + mLanguage;
        Intent reviewsIntent = new Intent(this, CustomerReviewListActivity.class);
        Call<ProductRatingReviewModel> call = ApiClient.getService().getRatingReviews(url);
        if (call != null) {
            call.enqueue(new Callback<ProductRatingReviewModel>() {
                @Override
                public final void onResponse(Call<ProductRatingReviewModel> call1,
                        Response<ProductRatingReviewModel> response) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        // No return follows, so a 401 reply with a body still opens the list after
                        // login has been started.
                        if (response.rawResponse.code == 401) {
                            Activity activity = ProductDetailPage.this;
                            Intrinsics.checkNotNullParameter("activity", activity);
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        }
                        ProductRatingReviewModel body = response.body;
                        if (body != null) {
                            ArrayList<ProductReviewArrayModel> reviews = body.results;
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("listData", reviews);
                            reviewsIntent.putExtras(bundle);
                            ProductDetailPage.this.startActivity(reviewsIntent);
                        }
                    } catch (Exception e1) {}
                }

                @Override
                public final void onFailure(Call<ProductRatingReviewModel> call1, Throwable e1) {
                    Intrinsics.checkNotNullParameter("call", call1);
                    Intrinsics.checkNotNullParameter("t", e1);
                }
            });
        }
    }

    /**
     * position is not used: the add uses the store chosen earlier through the adapter's selection
     * callback, and nothing is added until one is chosen.
     */
    @Override
    public final void onSeeLocation(int position) {
        if (mStoreSelected) {
            addToCart();
        } else {
            Toast.makeText(this, "Select store", 0).show();
        }
    }

    /**
     * Gives feedback only to guests, a long login toast; for a logged-in user the method does
     * nothing.
     */
    public final void onWishlistClicked() {
        if (!mIsLoggedIn) {
            View view = mView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            Toast.makeText(view.getContext(), getString(com.ixvoro.alyousifi.R.string.login_to_wishlist), 1).show();
        }
    }

    /**
     * Reruns initViews after every resume, including the first one right after onCreate, so each
     * launch binds views and sends the loaders' requests twice.
     */
    @Override
    public final void onResume() {
        super.onResume();
        initViews();
    }

    /**
     * An absent extra keeps the current code, such as one parsed from a deep link.
     */
    public final void readProductCode() {
        String stringExtra = getIntent().getStringExtra("product_code");
        if (stringExtra != null) {
            mProductCode = stringExtra;
        }
    }

    public final ArrayList<ClassificationDataModel> getClassifications() {
        return mClassifications;
    }
}
