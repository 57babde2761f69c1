/*
 * Declares the app's HTTP requests as a Retrofit-style interface. Each abstract method maps one
 * request: the verb comes from its annotation, and the target comes from a url argument given at
 * call time, so one method can reach many resources. Content-Type and Authorization are per-call
 * header arguments, and each method with Guest in its name sends no Authorization header. Bodies
 * are model objects handed to the installed converter, and replies come back as typed models,
 * Object, Void or ResponseBody. The default methods at the end only forward to the abstract ones,
 * so changing an abstract signature changes every alias that calls it.
 */
package api;

import com.ixvoro.alyousifi.model.ProfileModel;

import app.address.AddressDto;
import app.address.AddressItemsResponseModel;
import app.address.AddressModel;
import app.address.RegionArrayModel;

import app.giftcard.GiftCardListResponse;
import app.giftcard.GiftCardOrderRequest;
import app.giftcard.GiftCardRequest;

import app.checkout.model.DeliverySlotsModel;
import app.checkout.model.PaymentItemsResponseModel;
import app.checkout.model.PickupPersonModel;
import app.checkout.model.SubscribeModel;
import app.checkout.model.SubscribeRequest;

import app.entry.EntryModel;

import app.item.ItemResponse;

import app.model.ApiResponse;
import app.model.CartCountResponse;
import app.model.CompareModel;
import app.model.ContactUsModel;
import app.model.CreateNewAccountParam;
import app.model.CreateNewAccountResponseModel;
import app.model.EmailUpdateModel;
import app.model.FAQModel;
import app.model.ForceUpdateModel;
import app.model.HomeDataArrayModel;
import app.model.LoginParamModel;
import app.model.NotificationCountModel;
import app.model.OtpValidationResponseModel;
import app.model.ProductRatingReviewModel;
import app.model.ProductReviewModel;
import app.model.ProfileParamModel;
import app.model.RegisterRequest;
import app.model.SaveDeviceModel;
import app.model.SimilarProductsModel;
import app.model.SplashModel;
import app.model.StoreListModel;
import app.model.UpdateRequest;
import app.model.VerifyRegistrationResponse;
import app.model.ActionRequest;

import app.model2.RelevantDataModel;
import app.model2.SearchResponse;

import app.model3.ProductDetail;

import api.model.LoginWithOtpResponse;
import api.model.ResetPasswordRequest;
import api.model.ResetPasswordResponse;
import api.model.UpdatePhoneRequestModel;
import api.model.UserDataModel;

import api.model2.ApiError;
import api.model2.CartListResponse;
import api.model2.CartRequest;
import api.model2.CurrentCartResponse;
import api.model2.ErrorResponse;
import api.model2.OrderEntry;
import api.model2.PageCountProductModel;

import app.wallet2.WalletTransactions;

import app.payment.model.CreditSalesModel;
import app.payment.model.CreditcardConfigModel;
import app.payment.model.CreditsalesConfigModel;
import app.payment.model.LoyaltyModel;
import app.payment.model.ReviewResponse;
import app.payment.model.TransactionModel;
import app.payment.model.UpdatePaymentModel;
import app.payment.model.WishListItemModel;

import app.sidemenu.SideMenuModel;

import unnamed.OrderDetailsModel;
import unnamed.OrderReviewModel;

import cart.AddToCartRequest;
import cart.AddToCartResponse;
import model.GiftCardForm;
import model.OrderListResponse;
import models.AnswerRequest;
import models.ConfigResponse;
import app.model.NotificationCountResponse;
import app.model.QuestionRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ze.ResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here sets a base URL, client or converter. The fixed relative paths of getClientToken
 * and getConfig, and any relative url argument, resolve against whatever base the implementation
 * is built with.
 */
public interface ApiService {

    /**
     * The reply must be an array at top level, since it is read into a List of RelevantDataModel;
     * with no Authorization header, the url alone decides what comes back.
     */
    @GET
    Call<List<RelevantDataModel>> fetchMembersList(@Url String url);

    /**
     * Sends Authorization but no Content-Type, since a GET carries no body; getProduct forwards
     * here with its arguments unchanged.
     */
    @GET
    Call<ProductDetail> getProductDetail(@Url String url, @Header("Authorization") String token);

    @GET
    Call<ItemResponse> fetchItemResponse(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * getReviews takes the same single url argument but reads the reply into ProductReviewModel,
     * so the two cannot stand in for each other.
     */
    @GET
    Call<ProductRatingReviewModel> getRatingReviews(@Url String url);

    /**
     * Registration reads an OtpValidationResponseModel back, while verifyMobileOtp, with the same
     * headers, posts a CreateNewAccountParam and reads CreateNewAccountResponseModel.
     */
    @POST
    Call<OtpValidationResponseModel> registerUser(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RegisterRequest param);

    /**
     * Headers come first and url last, and the POST has no body. verifyCurrentUserOtp, postJson,
     * updateMobileByUrl and the three-argument updateMobile all forward here. A two-argument
     * verifyOtp overload goes to getWithAuth instead.
     */
    @POST
    Call<LoginWithOtpResponse> verifyOtp(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @POST
    Call<CreateNewAccountResponseModel> verifyMobileOtp(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CreateNewAccountParam param);

    /**
     * getCartList and getUserCarts forward here and read CartListResponse, unlike getCart and
     * fetchCarts, which take the same three arguments but read CurrentCartResponse.
     */
    @GET
    Call<CartListResponse> getCarts(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<CurrentCartResponse> getCart(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<PaymentItemsResponseModel> fetchPaymentItems(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * deleteResource is the same DELETE with the same two arguments; neither sends Content-Type,
     * as neither sends a body.
     */
    @DELETE
    Call<ResponseBody> deleteItem(@Url String url, @Header("Authorization") String token);

    @DELETE
    Call<ResponseBody> deleteResource(@Url String url, @Header("Authorization") String token);

    /**
     * A POST with no body, so the server learns what to apply only from url and the token;
     * submitForResponseBody has the same shape and result type.
     */
    @POST
    Call<ResponseBody> applyVoucher(@Url String url, @Header("Authorization") String token);

    /**
     * Arguments are matched by their annotations, not by position, so the body may come before the
     * header. registerDevice is this call plus Authorization.
     */
    @POST
    Call<SaveDeviceModel> subscribeTopic(@Url String url, @Body SaveDeviceModel paramModel, @Header("Content-Type") String contentType);

    /**
     * The reply must be an array at top level, since it is read into an ArrayList; getComponents
     * and getBannerComponents read a single HomeDataArrayModel instead.
     */
    @GET
    Call<ArrayList<HomeDataArrayModel>> getHomeData(@Url String url, @Header("Authorization") String token);

    /**
     * A PATCH with no body and no token, so slot data can travel only in url; setEntrySlotInfo is
     * the same call with Authorization.
     */
    @PATCH
    Call<Void> setGuestEntrySlotInfo(@Header("Content-Type") String contentType, @Url String url);

    @GET
    Call<ProductReviewModel> getReviews(@Url String url);

    @GET
    Call<CreditsalesConfigModel> getCreditSalesConfig(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<LoyaltyModel> fetchLoyalty(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Guest form of getCreditCardConfiguration, with the same url and Content-Type but no
     * Authorization; fetchGuestCreditcardConfig forwards here.
     */
    @GET
    Call<CreditcardConfigModel> getGuestCreditCardConfiguration(@Url String url, @Header("Content-Type") String contentType);

    /**
     * fetchOrderDetails forwards here unchanged.
     */
    @GET
    Call<OrderDetailsModel> getOrderDetails(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<ApiError> removeGuestWarranty(@Url String url, @Header("Content-Type") String contentType, @Body CartRequest paramModel);

    /**
     * A POST with no body despite its name. sendUserOtp and the two-argument verifyOtp both
     * forward here, so only the url passed tells those steps apart.
     */
    @POST
    Call<EmailUpdateModel> getWithAuth(@Url String url, @Header("Authorization") String token);

    /**
     * Sends no Authorization and reads the reply into the same OrderReviewModel type it posts.
     */
    @POST
    Call<OrderReviewModel> postReview(@Url String url, @Body OrderReviewModel paramModel);

    @POST
    Call<ApiError> submitCartRequest(@Url String url, @Header("Content-Type") String contentType, @Body CartRequest paramModel);

    /**
     * addToWishlist, removeFromWishlist, validateCart and fetchObjectWithHeaders share this
     * exact signature. Object leaves the result shape to the installed converter, so callers get
     * no typed fields.
     */
    @GET
    Call<Object> addToWishlist(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * postPickupPersonByUrl posts the same PickupPersonModel without the token.
     */
    @POST
    Call<Object> postPickupPerson(@Url String url, @Header("Authorization") String token, @Body PickupPersonModel paramModel);

    @GET
    Call<Object> removeFromWishlist(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<Object> validateCart(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Both this and setGuestEntrySlotInfo return Void, so the caller learns the outcome only from
     * the status code.
     */
    @PATCH
    Call<Void> setEntrySlotInfo(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @GET
    Call<Void> requestWithAuth(@Url String url, @Header("Authorization") String token);

    /**
     * One of three searchProducts overloads, told apart by argument count. search forwards to the
     * one-argument form and getAsJson to the two-argument form, so neither alias sends a token.
     */
    @GET
    Call<SearchResponse> searchProducts(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<SplashModel> getSplashBanner(@Url String url);

    /**
     * Void drops the reply body; fetchEmpty is the same GET without Authorization, and
     * requestWithAuth sends the token without Content-Type.
     */
    @GET
    Call<Void> fetchEmptyAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Posts a CreditSalesModel and reads the reply as untyped Object.
     */
    @POST
    Call<Object> postCreditSales(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CreditSalesModel creditSales);

    /**
     * deleteAddress and removeCartEntry have identical signatures.
     */
    @DELETE
    Call<Void> deleteAddress(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * removeCartEntry is this DELETE with Authorization added.
     */
    @DELETE
    Call<Void> removeGuestCartEntry(@Url String url, @Header("Content-Type") String contentType);

    /**
     * getClientToken reads the same CartCountResponse model but posts to a fixed path; this one
     * posts to whatever url is given.
     */
    @POST
    Call<CartCountResponse> getToken(@Url String url);

    @POST
    Call<Object> postContactUs(@Url String url, @Header("Content-Type") String contentType, @Body ContactUsModel contactUsModel);

    /**
     * getGuestKnetConfiguration is this call without Authorization; both read ReviewResponse.
     */
    @GET
    Call<ReviewResponse> getKnetConfiguration(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<WishListItemModel> getWishlist(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * getNotificationCount takes the same two arguments but reads the reply into
     * NotificationCountResponse instead.
     */
    @GET
    Call<NotificationCountModel> fetchNotificationCount(@Url String url, @Header("Authorization") String token);

    @GET
    Call<SimilarProductsModel> getProductReferences(@Url String url, @Header("Authorization") String token);

    /**
     * Content-Type precedes url, so argument order differs from getGuestCart and similar
     * calls.
     */
    @GET
    Call<GiftCardListResponse> fetchGiftCards(@Header("Content-Type") String contentType, @Url String url);

    /**
     * postSubscribeRequest has the identical signature, body type and result.
     */
    @POST
    Call<SubscribeModel> postSubscribe(@Url String url, @Header("Content-Type") String contentType, @Body SubscribeRequest subscribeRequest);

    /**
     * postGiftCardByUrl posts the same GiftCardRequest without Authorization.
     */
    @POST
    Call<Object> postGiftCard(@Url String url, @Header("Authorization") String token, @Body GiftCardRequest giftCardRequest);

    /**
     * postUpdatePaymentAuthorized is this call plus Authorization; both send and read
     * UpdatePaymentModel.
     */
    @POST
    Call<UpdatePaymentModel> postUpdatePayment(@Url String url, @Header("Content-Type") String contentType, @Body UpdatePaymentModel updatePaymentModel);

    /**
     * Headers precede url, and getCurrentUser keeps that order when forwarding. A call site that
     * swaps the arguments would send its url as a header value.
     */
    @GET
    Call<UserDataModel> getUserProfile(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @GET
    Call<CurrentCartResponse> getGuestCart(@Url String url, @Header("Content-Type") String contentType);

    /**
     * A POST with no body; createAnonymousCart forwards here, and createCart is the variant with a
     * token.
     */
    @POST
    Call<CurrentCartResponse> createGuestCart(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<UpdatePaymentModel> postUpdatePaymentAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body UpdatePaymentModel updatePaymentModel);

    /**
     * getUserOrder is the same POST with Authorization; neither sends a body.
     */
    @POST
    Call<CurrentCartResponse> getGuestOrder(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<SubscribeModel> postSubscribeRequest(@Url String url, @Header("Content-Type") String contentType, @Body SubscribeRequest shippingTypeRequest);

    @GET
    Call<CurrentCartResponse> fetchCarts(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<Object> addMoney(@Url String url, @Header("Authorization") String token);

    @POST
    Call<CurrentCartResponse> mergeCarts(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Takes the same AddressDto body as addAddress, but this is a PUT whose reply is untyped
     * Object, while addAddress POSTs and reads an AddressDto back.
     */
    @PUT
    Call<Object> updateAddress(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body AddressDto addressParamModel);

    @POST
    Call<AddressDto> addAddress(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body AddressDto addressParamModel);

    /**
     * getCategoryNavigation forwards here; no headers are sent.
     */
    @GET
    Call<SideMenuModel> getNavigation(@Url String url);

    @GET
    Call<HomeDataArrayModel> getComponents(@Url String url);

    @GET
    Call<Object> fetchObjectWithHeaders(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Same signature as removeWarranty. removeGuestWarranty and submitCartRequest are the variants
     * that send no Authorization header.
     */
    @POST
    Call<ApiError> addCartEntry(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CartRequest paramModel);

    /**
     * A POST with no body whose reply is read into OrderEntry; updateDeliveryMode forwards here.
     */
    @POST
    Call<OrderEntry> setEntryDeliveryMode(@Url String url, @Header("Authorization") String token);

    @POST
    Call<Void> requestPasswordResetLink(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @POST
    Call<AddressModel> postAddressModel(@Url String url, @Header("Authorization") String token, @Body AddressModel paramModel);

    @POST
    Call<ResponseBody> submitForResponseBody(@Url String url, @Header("Authorization") String token);

    @POST
    Call<ApiError> postGiftCardOrder(@Header("Content-Type") String contentType, @Url String url, @Body GiftCardOrderRequest paramModel);

    /**
     * getDaySlots has the identical signature and model; both put Content-Type before url.
     */
    @GET
    Call<DeliverySlotsModel> getDeliverySlots(@Header("Content-Type") String contentType, @Url String url);

    /**
     * PATCH with a converted body. updateEntry is the same call with a token.
     */
    @PATCH
    Call<ApiError> updateGuestEntry(@Url String url, @Header("Content-Type") String contentType, @Body CartRequest requestParamModel);

    /**
     * The five values are appended to url as the query parameters client_id, client_secret,
     * grant_type, username and password, and the POST carries no body. url stays first because
     * Retrofit rejects an Url argument placed after a Query one. getOAuthToken forwards here in
     * the same order.
     */
    @POST
    Call<LoginParamModel> requestToken(@Url String url,
                                               @Header("Content-Type") String contentType,
                                               @Query("client_id") String clientId,
                                               @Query("client_secret") String clientSecret,
                                               @Query("grant_type") String grantType,
                                               @Query("username") String username,
                                               @Query("password") String password);

    /**
     * Overloaded by a four-argument resetPassword that adds Authorization and a
     * ResetPasswordRequest body and returns Void; this form sends no body and reads
     * ResetPasswordResponse.
     */
    @POST
    Call<ResetPasswordResponse> resetPassword(@Header("Content-Type") String contentType, @Url String url);

    /**
     * FormUrlEncoded needs a verb that carries a body, which PUT does. The two values are encoded
     * into that body under the keys param_o and param_n.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> changeUserPassword(@Url String customerUrl, @Field("param_o") String oldParam, @Field("param_n") String newParam, @Header("Authorization") String token, @Header("Content-Type") String contentType);

    /**
     * A PUT with no body, so any value to store must be carried by url; putUpdate has the
     * identical signature.
     */
    @PUT
    Call<Void> updateCartEmail(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Sends the converted ProfileParamModel without an explicit Content-Type argument, unlike most
     * calls here that carry a body.
     */
    @PUT
    Call<Void> updateProfileDetails(@Url String url, @Header("Authorization") String token, @Body ProfileParamModel profileParamModel);

    /**
     * getStores forwards here.
     */
    @GET
    Call<StoreListModel> getStoreInfo(@Url String url);

    /**
     * getUserDetails forwards here.
     */
    @GET
    Call<ProfileModel> fetchProfile(@Url String url, @Header("Authorization") String token);

    /**
     * postGiftCordOrder is this call without Authorization; both put the headers before url.
     */
    @POST
    Call<ApiError> postGiftCardOrderAuthorized(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url,
                                               @Body GiftCardOrderRequest giftCardOrderRequest);

    @POST
    Call<Void> resetPassword(@Header("Content-Type") String contentType, @Header("Authorization") String token,
                                        @Url String url,
                                        @Body ResetPasswordRequest resetPasswordRequest);

    /**
     * postQuestion uses the same order of body, url and token with a QuestionRequest body, and
     * both read Void.
     */
    @POST
    Call<Void> postUpdateRequest(@Body UpdateRequest updateRequest, @Url String url, @Header("Authorization") String token);

    /**
     * A fixed path. It is relative, so it resolves against the base URL, which Retrofit
     * requires to end in a slash. The whole query string is constant, so nothing varies per call.
     */
    @POST("authorizationserver/oauth/token?grant_type=client_credentials&scope=extended&client_id=CLIENT_ID&client_secret=CLIENT_SECRET")
    Call<CartCountResponse> getClientToken();

    @GET
    Call<SearchResponse> searchProducts(@Url String url, @Header("Content-Type") String contentType);

    /**
     * Reads the reply into ErrorResponse. getGuestCartEntries forwards here, and getCartEntries is
     * the variant with a token.
     */
    @GET
    Call<ErrorResponse> getAnonymousCartEntries(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<ApiError> removeWarranty(@Url String url,
                                  @Header("Content-Type") String contentType, @Header("Authorization") String token,
                                  @Body CartRequest request);

    /**
     * Uses the OPTIONS verb, which sends no body, so any detail to check must be in url.
     */
    @OPTIONS
    Call<VerifyRegistrationResponse> verifyUser(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<DeliverySlotsModel> getDaySlots(@Header("Content-Type") String contentType, @Url String url);

    /**
     * fetchCreditcardConfig forwards here.
     */
    @GET
    Call<CreditcardConfigModel> getCreditCardConfiguration(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Sends no headers at all; the url alone selects the data.
     */
    @GET
    Call<TransactionModel> fetchDetailsByUrl(@Url String url);

    @GET
    Call<PaymentItemsResponseModel> fetchPaymentItemsByUrl(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<AddressItemsResponseModel> getAddresses(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<RegionArrayModel> getRegions(@Url String url);

    @GET
    Call<FAQModel> getFaqs(@Url String url);

    /**
     * The list of strings is the whole request body, serialized by the converter; there is no
     * header argument.
     */
    @POST
    Call<CompareModel> compareProducts(@Url String url, @Body List<String> items);

    @GET
    Call<ApiResponse> fetchUserNotifications(@Url String url, @Header("Authorization") String token);

    @GET
    Call<PageCountProductModel> getSuggestions(@Url String url, @Header("Authorization") String token);

    @GET
    Call<ResponseBody> checkStock(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * The reply must be an array at top level, read into a List of EntryModel.
     */
    @GET
    Call<List<EntryModel>> getDigitalCards(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<ReviewResponse> getGuestKnetConfiguration(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<SearchResponse> searchProducts(@Url String url);

    @GET
    Call<WalletTransactions> getWalletTransactions(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<Object> postPickupPersonByUrl(@Url String url, @Body PickupPersonModel paramModel);
    /**
     * verifyOtp is the variant that also sends a token.
     */
    @POST
    Call<LoginWithOtpResponse> postLoginWithOtpByUrl(@Header("Content-Type") String contentType, @Url String url);
    /**
     * The only updateMobile form that sends a body; the three-argument default of the same name
     * reaches verifyOtp, not this method.
     */
    @POST
    Call<LoginWithOtpResponse> updateMobile(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url, @Body UpdatePhoneRequestModel updatePhoneRequestModel);
    /**
     * sendValidationOtp forwards here; like verifyOtp, it posts no body.
     */
    @POST
    Call<LoginWithOtpResponse> sendOtp(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);
    /**
     * releaseStock forwards to this same POST, so the url passed decides which effect it has.
     */
    @POST
    Call<Object> reserveStock(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);
    @GET
    Call<Object> scanProduct(@Url String url);
    @POST
    Call<Object> postGiftCardByUrl(@Url String url, @Body GiftCardRequest giftCardRequest);
    /**
     * A POST with only Content-Type and no body, read as untyped Object.
     */
    @POST
    Call<Object> postWithContentType(@Header("Content-Type") String contentType, @Url String url);
    @POST
    Call<SaveDeviceModel> registerDevice(@Url String url, @Body SaveDeviceModel paramModel, @Header("Content-Type") String contentType, @Header("Authorization") String token);
    /**
     * Posts the ForceUpdateModel without Authorization and reads the reply into the same type.
     */
    @POST
    Call<ForceUpdateModel> postForceUpdate(@Url String url, @Body ForceUpdateModel paramModel, @Header("Content-Type") String contentType);
    /**
     * Same signature as createCart and mergeCarts.
     */
    @POST
    Call<CurrentCartResponse> getUserOrder(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<ErrorResponse> getCartEntries(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @PUT
    Call<Void> putUpdate(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * createUserCart forwards here; getUserOrder and mergeCarts share this signature, and
     * createGuestCart drops the token.
     */
    @POST
    Call<CurrentCartResponse> createCart(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * updateGuestEntry is the same PATCH without Authorization.
     */
    @PATCH
    Call<ApiError> updateEntry(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CartRequest paramModel);

    /**
     * revokeToken forwards here; Content-Type comes before url.
     */
    @POST
    Call<ResponseBody> postContentTypeForResponseBody(@Header("Content-Type") String contentType, @Url String url);

    @GET
    Call<Void> fetchEmpty(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<HomeDataArrayModel> getBannerComponents(@Url String url);

    @DELETE
    Call<Void> removeCartEntry(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * postAnswer, postGiftCardByUrl and postPickupPersonByUrl share this shape: a url and a body,
     * with no header arguments.
     */
    @POST
    Call<Object> postAction(@Url String url, @Body ActionRequest actionRequest);

    // Requests whose models no method above carries.

    @GET
    Call<NotificationCountResponse> getNotificationCount(@Url String url, @Header("Authorization") String token);

    @GET
    Call<OrderListResponse> getOrders(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<Void> postQuestion(@Body QuestionRequest questionRequest, @Url String url, @Header("Authorization") String token);

    @POST
    Call<Object> postAnswer(@Url String url, @Body AnswerRequest answerRequest);

    /**
     * Sends the same GiftCardForm body as addGiftCardToGuestCart, plus Authorization; both read
     * ApiError.
     */
    @POST
    Call<ApiError> addGiftCardToUserCart(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url, @Body GiftCardForm giftCardForm);

    @POST
    Call<ApiError> addGiftCardToGuestCart(@Header("Content-Type") String contentType, @Url String url, @Body GiftCardForm giftCardForm);

    /**
     * addGuestCartEntry is this call without Authorization; both post AddToCartRequest and read
     * AddToCartResponse.
     */
    @POST
    Call<AddToCartResponse> addUserCartEntry(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body AddToCartRequest request);

    @POST
    Call<AddToCartResponse> addGuestCartEntry(@Url String url, @Header("Content-Type") String contentType, @Body AddToCartRequest request);

    /**
     * A fixed relative path, so it resolves against the base URL and takes no arguments or
     * headers.
     */
    @GET("occ/v2/shop/config")
    Call<ConfigResponse> getConfig();

    // Other names callers use for the methods above.

    default Call<SideMenuModel> getCategoryNavigation(String url) {
        return getNavigation(url);
    }

    default Call<StoreListModel> getStores(String url) {
        return getStoreInfo(url);
    }

    /**
     * search and getAsJson each pick a searchProducts overload by argument count; getAsJson adds
     * only Content-Type.
     */
    default Call<SearchResponse> search(String url) {
        return searchProducts(url);
    }

    default Call<SearchResponse> getAsJson(String url, String contentType) {
        return searchProducts(url, contentType);
    }

    default Call<ProductDetail> getProduct(String url, String token) {
        return getProductDetail(url, token);
    }

    default Call<ProfileModel> getUserDetails(String url, String token) {
        return fetchProfile(url, token);
    }

    default Call<EmailUpdateModel> sendUserOtp(String url, String token) {
        return getWithAuth(url, token);
    }

    default Call<EmailUpdateModel> verifyOtp(String url, String token) {
        return getWithAuth(url, token);
    }

    default Call<OrderEntry> updateDeliveryMode(String url, String token) {
        return setEntryDeliveryMode(url, token);
    }

    default Call<CreditcardConfigModel> fetchGuestCreditcardConfig(String url, String contentType) {
        return getGuestCreditCardConfiguration(url, contentType);
    }

    default Call<CreditcardConfigModel> fetchCreditcardConfig(String url, String contentType, String token) {
        return getCreditCardConfiguration(url, contentType, token);
    }

    default Call<OrderDetailsModel> fetchOrderDetails(String url, String contentType, String token) {
        return getOrderDetails(url, contentType, token);
    }

    default Call<CurrentCartResponse> mergeCart(String url, String contentType, String token) {
        return mergeCarts(url, contentType, token);
    }

    default Call<CurrentCartResponse> getCurrentCart(String url, String contentType, String token) {
        return getCart(url, contentType, token);
    }

    /**
     * fetchCartCount, getCartCount and getGuestToken all send the fixed getClientToken request,
     * with no url or token taken from the caller.
     */
    default Call<CartCountResponse> fetchCartCount() {
        return getClientToken();
    }

    default Call<CartCountResponse> getCartCount() {
        return getClientToken();
    }

    default Call<CartCountResponse> getGuestToken() {
        return getClientToken();
    }

    default Call<UserDataModel> getCurrentUser(String contentType, String token, String url) {
        return getUserProfile(contentType, token, url);
    }

    default Call<LoginWithOtpResponse> sendValidationOtp(String contentType, String token, String url) {
        return sendOtp(contentType, token, url);
    }

    default Call<LoginWithOtpResponse> verifyCurrentUserOtp(String contentType, String token, String url) {
        return verifyOtp(contentType, token, url);
    }

    default Call<LoginWithOtpResponse> updateMobile(String contentType, String token, String url) {
        return verifyOtp(contentType, token, url);
    }

    default Call<LoginWithOtpResponse> updateMobileByUrl(String contentType, String token, String url) {
        return verifyOtp(contentType, token, url);
    }

    default Call<LoginWithOtpResponse> postJson(String contentType, String token, String url) {
        return verifyOtp(contentType, token, url);
    }

    /**
     * Forwards in declaration order, so the same rule holds: url first, then Content-Type, then
     * the five query values.
     */
    default Call<LoginParamModel> getOAuthToken(String url, String contentType, String clientId, String clientSecret, String grantType, String username, String password) {
        return requestToken(url, contentType, clientId, clientSecret, grantType, username, password);
    }

    default Call<CartListResponse> getCartList(String url, String contentType, String token) {
        return getCarts(url, contentType, token);
    }

    default Call<CartListResponse> getUserCarts(String url, String contentType, String token) {
        return getCarts(url, contentType, token);
    }

    /**
     * addWishlistEntry and addWishlistItem both run the addToWishlist GET; removeWishlistEntry and
     * removeWishlistItem likewise both run removeFromWishlist.
     */
    default Call<Object> addWishlistEntry(String url, String contentType, String token) {
        return addToWishlist(url, contentType, token);
    }

    default Call<Object> addWishlistItem(String url, String contentType, String token) {
        return addToWishlist(url, contentType, token);
    }

    default Call<Object> removeWishlistEntry(String url, String contentType, String token) {
        return removeFromWishlist(url, contentType, token);
    }

    default Call<Object> removeWishlistItem(String url, String contentType, String token) {
        return removeFromWishlist(url, contentType, token);
    }

    default Call<Object> delete(String url, String contentType, String token) {
        return removeFromWishlist(url, contentType, token);
    }

    default Call<Object> releaseStock(String url, String contentType, String token) {
        return reserveStock(url, contentType, token);
    }

    // Names whose callers keep the result under other model names (the same JSON). T is the
    // caller's model; the body is read into the model of the method named here.

    default <T> Call<T> createUserCart(String url, String contentType, String token) {
        // Builds exactly the createCart request, token included; only the type argument the caller
        // sees changes.
        return Call.cast(createCart(url, contentType, token));
    }

    default <T> Call<T> createAnonymousCart(String url, String contentType) {
        // Builds exactly the createGuestCart request, with no token.
        return Call.cast(createGuestCart(url, contentType));
    }

    default <T> Call<T> getGuestCartEntries(String url, String contentType) {
        return Call.cast(getAnonymousCartEntries(url, contentType));
    }

    default <T> Call<T> getUserCartEntries(String url, String contentType, String token) {
        return Call.cast(getCartEntries(url, contentType, token));
    }

    /**
     * Keeps the fetchGiftCards order, with Content-Type before url, so callers pass the header
     * first.
     */
    default <T> Call<T> getGiftCards(String contentType, String url) {
        return Call.cast(fetchGiftCards(contentType, url));
    }

    default <T> Call<T> sendOtpForLogin(String contentType, String url) {
        // Forwards to postLoginWithOtpByUrl, which posts no body and sends no token.
        return Call.cast(postLoginWithOtpByUrl(contentType, url));
    }

    default <T> Call<T> revokeToken(String contentType, String url) {
        return Call.cast(postContentTypeForResponseBody(contentType, url));
    }
}
