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

import retrofit2.Call;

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

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

public interface ApiService {

    @GET
    Call<List<RelevantDataModel>> fetchMembersList(@Url String url);

    @GET
    Call<ProductDetail> fetchProductDetail(@Url String url, @Header("Authorization") String token);

    /**
     * With no body on a GET, contentType is sent as an ordinary header and describes no payload.
     */
    @GET
    Call<ItemResponse> fetchItemResponse(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<ProductRatingReviewModel> fetchProductRatingReview(@Url String url);

    /**
     * The body is converted by the installed converter. A non-null contentType replaces the
     * converter's media type, and a malformed value makes Retrofit throw while building the
     * request.
     */
    @POST
    Call<OtpValidationResponseModel> postRegisterRequest(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body RegisterRequest param);

    /**
     * Content-Type and Authorization come before url here, unlike most methods. All three are
     * Strings, so swapped arguments still compile.
     */
    @POST
    Call<LoginWithOtpResponse> postLoginWithOtp(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @POST
    Call<CreateNewAccountResponseModel> createNewAccount(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CreateNewAccountParam param);

    @GET
    Call<CartListResponse> fetchCartList(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<CurrentCartResponse> fetchCurrentCart(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<PaymentItemsResponseModel> fetchPaymentItems(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * The raw body is handed over unconverted. The caller must close it or the connection is not
     * released.
     */
    @DELETE
    Call<ResponseBody> deleteItem(@Url String url, @Header("Authorization") String token);

    @DELETE
    Call<ResponseBody> deleteResource(@Url String url, @Header("Authorization") String token);

    @POST
    Call<ResponseBody> postForResponseBody(@Url String url, @Header("Authorization") String token);

    @POST
    Call<SaveDeviceModel> saveDevice(@Url String url, @Body SaveDeviceModel paramModel, @Header("Content-Type") String contentType);

    @GET
    Call<ArrayList<HomeDataArrayModel>> fetchHomeDataList(@Url String url, @Header("Authorization") String token);

    /**
     * Void discards the response body, so success is read from the status code alone. Content-Type
     * precedes url in the parameter list.
     */
    @PATCH
    Call<Void> patchResource(@Header("Content-Type") String contentType, @Url String url);

    @GET
    Call<ProductReviewModel> fetchProductReviews(@Url String url);

    @GET
    Call<CreditsalesConfigModel> fetchCreditSalesConfig(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<LoyaltyModel> fetchLoyalty(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<CreditcardConfigModel> fetchCreditCardConfig(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<OrderDetailsModel> getOrderDetails(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Same signature as submitCartRequest; only the name differs.
     */
    @POST
    Call<ApiError> postCartRequest(@Url String url, @Header("Content-Type") String contentType, @Body CartRequest paramModel);

    @POST
    Call<EmailUpdateModel> postEmailUpdate(@Url String url, @Header("Authorization") String token);

    @POST
    Call<OrderReviewModel> postOrderReview(@Url String url, @Body OrderReviewModel paramModel);

    @POST
    Call<ApiError> submitCartRequest(@Url String url, @Header("Content-Type") String contentType, @Body CartRequest paramModel);

    /**
     * fetchObject, fetchObjectTyped, fetchObjectAuthorized and fetchObjectWithHeaders share this
     * exact signature. Object leaves the result shape to the installed converter, so callers get
     * no typed fields.
     */
    @GET
    Call<Object> fetchObject(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<Object> postPickupPerson(@Url String url, @Header("Authorization") String token, @Body PickupPersonModel paramModel);

    @GET
    Call<Object> fetchObjectTyped(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<Object> fetchObjectAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @PATCH
    Call<Void> patchAuthorized(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @GET
    Call<Void> checkAuthorized(@Url String url, @Header("Authorization") String token);

    @GET
    Call<SearchResponse> fetchSearchResults(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<SplashModel> fetchSplash(@Url String url);

    @GET
    Call<Void> fetchEmptyAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<Object> postCreditSales(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CreditSalesModel creditSales);

    /**
     * deleteAuthorized and deleteWithHeaders have identical signatures.
     */
    @DELETE
    Call<Void> deleteAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @DELETE
    Call<Void> deleteByUrl(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<CartCountResponse> requestClientToken(@Url String url);

    @POST
    Call<Object> postContactUs(@Url String url, @Header("Content-Type") String contentType, @Body ContactUsModel contactUsModel);

    @GET
    Call<ReviewResponse> fetchReviews(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<WishListItemModel> fetchWishList(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<NotificationCountModel> fetchNotificationCount(@Url String url, @Header("Authorization") String token);

    @GET
    Call<SimilarProductsModel> fetchSimilarProducts(@Url String url, @Header("Authorization") String token);

    /**
     * Content-Type precedes url, so argument order differs from fetchCurrentCartByUrl and similar
     * calls.
     */
    @GET
    Call<GiftCardListResponse> fetchGiftCards(@Header("Content-Type") String contentType, @Url String url);

    @POST
    Call<SubscribeModel> postSubscribe(@Url String url, @Header("Content-Type") String contentType, @Body SubscribeRequest subscribeRequest);

    @POST
    Call<Object> postGiftCard(@Url String url, @Header("Authorization") String token, @Body GiftCardRequest giftCardRequest);

    @POST
    Call<UpdatePaymentModel> postUpdatePayment(@Url String url, @Header("Content-Type") String contentType, @Body UpdatePaymentModel updatePaymentModel);

    /**
     * The url argument comes last here, after both headers.
     */
    @GET
    Call<UserDataModel> fetchUserData(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @GET
    Call<CurrentCartResponse> fetchCurrentCartByUrl(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<CurrentCartResponse> postCurrentCart(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<UpdatePaymentModel> postUpdatePaymentAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body UpdatePaymentModel updatePaymentModel);

    @POST
    Call<CurrentCartResponse> postCurrentCartRequest(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<SubscribeModel> postSubscribeRequest(@Url String url, @Header("Content-Type") String contentType, @Body SubscribeRequest shippingTypeRequest);

    @GET
    Call<CurrentCartResponse> fetchCurrentCartAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<Object> postRequest(@Url String url, @Header("Authorization") String token);

    @POST
    Call<CurrentCartResponse> postAndReturnCart(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @PUT
    Call<Object> putAddress(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body AddressDto addressParamModel);

    @POST
    Call<AddressDto> postAddress(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body AddressDto addressParamModel);

    @GET
    Call<SideMenuModel> fetchSideMenu(@Url String url);

    @GET
    Call<HomeDataArrayModel> fetchHomeData(@Url String url);

    @GET
    Call<Object> fetchObjectWithHeaders(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * Same signature as postCartRecord. postCartRequest and submitCartRequest are the variants
     * that send no Authorization header.
     */
    @POST
    Call<ApiError> postCartRequestAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CartRequest paramModel);

    @POST
    Call<OrderEntry> postOrderEntry(@Url String url, @Header("Authorization") String token);

    @POST
    Call<Void> postNoResult(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);

    @POST
    Call<AddressModel> postAddressModel(@Url String url, @Header("Authorization") String token, @Body AddressModel paramModel);

    @POST
    Call<ResponseBody> submitForResponseBody(@Url String url, @Header("Authorization") String token);

    /**
     * postGiftCardOrderAuthorized is this call plus an Authorization header. Both take url after
     * contentType.
     */
    @POST
    Call<ApiError> postGiftCardOrder(@Header("Content-Type") String contentType, @Url String url, @Body GiftCardOrderRequest paramModel);

    @GET
    Call<DeliverySlotsModel> fetchDeliverySlots(@Header("Content-Type") String contentType, @Url String url);

    /**
     * PATCH with a converted body. patchCartRequestAuthorized is the same call with a token.
     */
    @PATCH
    Call<ApiError> patchCartRequest(@Url String url, @Header("Content-Type") String contentType, @Body CartRequest requestParamModel);

    @POST
    Call<LoginParamModel> requestPasswordToken(@Url String url,
                                               @Header("Content-Type") String contentType,
                                               @Query("client_id") String clientId,
                                               @Query("client_secret") String clientSecret,
                                               @Query("grant_type") String grantType,
                                               @Query("username") String username,
                                               @Query("password") String password);

    @POST
    Call<ResetPasswordResponse> postResetPassword(@Header("Content-Type") String contentType, @Url String url);

    /**
     * Form-encoded PUT: both values go in the body as param_o and param_n, and a null field is
     * left out. A non-null contentType overrides the form media type, which changes how the body
     * is labelled to the server.
     */
    @FormUrlEncoded
    @PUT
    Call<Void> putParamChange(@Url String customerUrl, @Field("param_o") String oldParam, @Field("param_n") String newParam, @Header("Authorization") String token, @Header("Content-Type") String contentType);

    @PUT
    Call<Void> putResource(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * The token is sent without a Content-Type parameter, so the converter's media type labels the
     * body.
     */
    @PUT
    Call<Void> profileUpdate(@Url String url, @Header("Authorization") String token, @Body ProfileParamModel profileParamModel);

    @GET
    Call<StoreListModel> fetchStoreList(@Url String url);

    @GET
    Call<ProfileModel> fetchProfile(@Url String url, @Header("Authorization") String token);

    @POST
    Call<ApiError> postGiftCardOrderAuthorized(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url,
                                               @Body GiftCardOrderRequest giftCardOrderRequest);

    /**
     * Annotated parameters may come in any order. Retrofit matches them by annotation, not
     * position.
     */
    @POST
    Call<Void> postResetPasswordRequest(@Header("Content-Type") String contentType, @Header("Authorization") String token,
                                        @Url String url,
                                        @Body ResetPasswordRequest resetPasswordRequest);

    @POST
    Call<Void> postUpdateRequest(@Body UpdateRequest updateRequest, @Url String url, @Header("Authorization") String token);

    /**
     * The only fixed path. It is relative, so it resolves against the base URL, which Retrofit
     * requires to end in a slash. The whole query string is constant, so nothing varies per call.
     */
    @POST("authorizationserver/oauth/token?grant_type=client_credentials&scope=extended&client_id=CLIENT_ID&client_secret=CLIENT_SECRET")
    Call<CartCountResponse> requestClientCredentialsToken();

    @GET
    Call<SearchResponse> fetchSearchResultsByContentType(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<ErrorResponse> fetchErrorResponse(@Url String url, @Header("Content-Type") String contentType);

    @POST
    Call<ApiError> postCartRecord(@Url String url,
                                  @Header("Content-Type") String contentType, @Header("Authorization") String token,
                                  @Body CartRequest request);

    /**
     * An OPTIONS request sends no body, yet its response body is still converted into
     * VerifyRegistrationResponse.
     */
    @OPTIONS
    Call<VerifyRegistrationResponse> verifyRegistration(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<DeliverySlotsModel> fetchDeliverySlotsByUrl(@Header("Content-Type") String contentType, @Url String url);

    @GET
    Call<CreditcardConfigModel> fetchCreditCardConfigAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<TransactionModel> fetchTransactions(@Url String url);

    @GET
    Call<PaymentItemsResponseModel> fetchPaymentItemsByUrl(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<AddressItemsResponseModel> fetchAddressItems(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<RegionArrayModel> fetchRegions(@Url String url);

    @GET
    Call<FAQModel> fetchFaq(@Url String url);

    /**
     * The whole list is converted as one body value. An empty list still sends a body.
     */
    @POST
    Call<CompareModel> postCompareItems(@Url String url, @Body List<String> items);

    @GET
    Call<ApiResponse> fetchApiResponse(@Url String url, @Header("Authorization") String token);

    @GET
    Call<PageCountProductModel> fetchPageCount(@Url String url, @Header("Authorization") String token);

    /**
     * Unconverted body; the caller must close it after reading.
     */
    @GET
    Call<ResponseBody> fetchResponseBody(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * The generic element type reaches the converter, so each entry is built as an EntryModel.
     */
    @GET
    Call<List<EntryModel>> fetchEntryList(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<ReviewResponse> fetchReviewsByUrl(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<SearchResponse> fetchSearchResultsByUrl(@Url String url);

    @GET
    Call<WalletTransactions> fetchWalletTransactions(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    /**
     * postPickupPerson is the variant that sends an Authorization header.
     */
    @POST
    Call<Object> postPickupPersonByUrl(@Url String url, @Body PickupPersonModel paramModel);
    /**
     * postLoginWithOtp is the variant that also sends a token.
     */
    @POST
    Call<LoginWithOtpResponse> postLoginWithOtpByUrl(@Header("Content-Type") String contentType, @Url String url);
    @POST
    Call<LoginWithOtpResponse> postUpdatePhone(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url, @Body UpdatePhoneRequestModel updatePhoneRequestModel);
    @POST
    Call<LoginWithOtpResponse> postOtpRequest(@Header("Content-Type") String contentType, @Header("Authorization") String token, @Url String url);
    @POST
    Call<Object> postObjectRequest(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);
    @GET
    Call<Object> fetchObjectByUrl(@Url String url);
    @POST
    Call<Object> postGiftCardByUrl(@Url String url, @Body GiftCardRequest giftCardRequest);
    @POST
    Call<Object> postWithContentType(@Header("Content-Type") String contentType, @Url String url);
    @POST
    Call<SaveDeviceModel> saveDeviceAuthorized(@Url String url, @Body SaveDeviceModel paramModel, @Header("Content-Type") String contentType, @Header("Authorization") String token);
    @POST
    Call<ForceUpdateModel> postForceUpdate(@Url String url, @Body ForceUpdateModel paramModel, @Header("Content-Type") String contentType);
    /**
     * Same signature as postCartCall and postAndReturnCart.
     */
    @POST
    Call<CurrentCartResponse> postCartAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @GET
    Call<ErrorResponse> fetchErrorResponseAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @PUT
    Call<Void> putUpdate(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<CurrentCartResponse> postCartCall(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @PATCH
    Call<ApiError> patchCartRequestAuthorized(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token, @Body CartRequest paramModel);

    /**
     * Raw body returned; close it after use. Content-Type comes first.
     */
    @POST
    Call<ResponseBody> postContentTypeForResponseBody(@Header("Content-Type") String contentType, @Url String url);

    /**
     * Void result: only the status code is meaningful.
     */
    @GET
    Call<Void> fetchEmpty(@Url String url, @Header("Content-Type") String contentType);

    @GET
    Call<HomeDataArrayModel> fetchHomeDataByUrl(@Url String url);

    @DELETE
    Call<Void> deleteWithHeaders(@Url String url, @Header("Content-Type") String contentType, @Header("Authorization") String token);

    @POST
    Call<Object> postAction(@Url String url, @Body ActionRequest actionRequest);
}
