/*
 * Turns the order-details response into the contents of an OrderDetails screen. A 401 clears the
 * stored session keys and opens the login screen. A 200 stores the entries on the screen and binds
 * them to recyclerOrderedProducts through an OrderEntryAdapter. It then writes these into the
 * screen's views, in this order: the totals, the payment fields, the optional delivery, e-wallet
 * and loyalty rows, the delivery address and the order date. Other codes and caught exceptions go
 * to CommonUtilsKt.showErrorToast with m6.AppContextHolder.context. appendPart builds the one-line
 * address from its parts.
 */
package app.callbacks;

import android.content.Intent;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.CountryModel;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OrderDetails;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.DeliveryAddress;
import unnamed.OrderDetailsModel;
import api.model2.OrderEntry;
import api.model2.SubTotal;
import adapters.OrderEntryAdapter;
import util.PrefsHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OrderDetailsCallback2 implements pf.Callback<OrderDetailsModel> {
    /**
     * Screen whose fields are read and written; it is also the context for preferences, the login
     * intent and the entry adapter.
     */
    public final OrderDetails details;

    public OrderDetailsCallback2(OrderDetails orderDetails) {
        this.details = orderDetails;
    }

    /**
     * Reports a failed call through showErrorToast, passing m6.AppContextHolder.context and
     * duration 0 along.
     */
    @Override
    public final void onFailure(pf.Call<OrderDetailsModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, m6.AppContextHolder.context, 0);
    }

    /**
     * The 401 branch is a plain if, so the 200 check still runs afterwards but cannot match. The
     * catch at the end reports every exception, including each throw null below; fields set so
     * far keep their new values and the rest stay unchanged.
     */
    @Override
    public final void onResponse(pf.Call<OrderDetailsModel> call, pf.Response<OrderDetailsModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The try also covers the 401 redirect, so a failing preference write is reported through
        // showErrorToast.
        try {
            if (response.code() == 401) {
                // Session expired: clear the stored login data and go back to the login screen
                OrderDetails orderDetails = this.details;
                Intrinsics.checkNotNullParameter(orderDetails, "activity");
                // Keys are written with null one at a time; if one write throws, the catch reports
                // it and the redirect below does not happen.
                PrefsHelper.saveString(orderDetails, "access_token", (String) null);
                PrefsHelper.saveString(orderDetails, "customer_id", (String) null);
                PrefsHelper.saveString(orderDetails, "user_uid", (String) null);
                PrefsHelper.saveString(orderDetails, "user_name", (String) null);
                PrefsHelper.saveString(orderDetails, "guest_user_cart_gui", (String) null);
                PrefsHelper.saveString(orderDetails, "saved_buy_now_cart_id", (String) null);
                PrefsHelper.saveString(orderDetails, "saved_user_cart_id", (String) null);
                Intent intent = new Intent(orderDetails, LoginActivity.class);
                // Finishing first and then starting LoginActivity with FLAG_ACTIVITY_NEW_TASK
                // leaves this screen off the back stack.
                orderDetails.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                orderDetails.startActivity(intent);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            // Only 200 fills the screen. Every other code except 401 reports an error.
            if (response.code() == 200) {
                OrderDetailsModel body = response.body();
                // A null body cannot get past this point without an exception, which the catch
                // reports.
                Intrinsics.checkNotNull(body);
                OrderDetailsModel orderDetailsModel = body;
                // The same list reference, null included, is stored as products and passed to the
                // adapter below.
                ArrayList<OrderEntry> arrayList = orderDetailsModel.entries;
                OrderDetails orderDetails2 = this.details;
                orderDetails2.products = arrayList;
                // Each view below goes through a null check that throws the Kotlin
                // uninitialized-property exception when that view was never set.
                RecyclerView recyclerView = orderDetails2.recyclerOrderedProducts;
                if (recyclerView != null) {
                    // Vertical, non-reversed list; the next step sets a second manager of the same
                    // kind, which replaces this one.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    RecyclerView recyclerView2 = orderDetails2.recyclerOrderedProducts;
                    if (recyclerView2 != null) {
                        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
                        // The adapter receives the screen itself as its second argument, along
                        // with the same entries list.
                        OrderEntryAdapter orderEntryAdapter = new OrderEntryAdapter(arrayList, orderDetails2);
                        RecyclerView recyclerView3 = orderDetails2.recyclerOrderedProducts;
                        if (recyclerView3 != null) {
                            recyclerView3.setAdapter(orderEntryAdapter);
                            TextView textView = orderDetails2.orderTotal;
                            if (textView != null) {
                                // A null totalPrice throws here, before the payment method is
                                // written.
                                textView.setText(orderDetailsModel.totalPrice.formattedValue);
                                TextView textView2 = orderDetails2.paymentMethod;
                                if (textView2 != null) {
                                    // externalPaymentMode is shown as is, so a null value leaves
                                    // the view empty.
                                    textView2.setText(orderDetailsModel.externalPaymentMode);
                                    // This is shown only when deliveryMode is set.
                                    if (!(orderDetailsModel.deliveryMode == null)) {
                                        // With deliveryMode set, an unset deliveryMode view
                                        // throws; with deliveryMode null, the view keeps whatever
                                        // it showed before.
                                        TextView textView3 = orderDetails2.deliveryMode;
                                        if (textView3 != null) {
                                            textView3.setText(orderDetailsModel.deliveryMode);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDeliveryMode");
                                            throw null;
                                        }
                                    }
                                    TextView textView4 = orderDetails2.orderTotalAmount;
                                    if (textView4 != null) {
                                        // Same text as orderTotal above.
                                        textView4.setText(orderDetailsModel.totalPrice.formattedValue);
                                        TextView textView5 = orderDetails2.subtotal;
                                        if (textView5 != null) {
                                            // The subtotal view shows totalPriceWithoutDiscount,
                                            // not totalPrice; a null totalPriceWithoutDiscount,
                                            // totalOfAllDiscounts or totalTax throws at its own
                                            // line.
                                            textView5.setText(orderDetailsModel.totalPriceWithoutDiscount.formattedValue);
                                            TextView textView6 = orderDetails2.discount;
                                            if (textView6 != null) {
                                                // Sign prefixes are added here as text: a discount
                                                // formattedValue of "5.00" shows as "- 5.00", and
                                                // tax and delivery get "+ " the same way.
                                                textView6.setText("- " + orderDetailsModel.totalOfAllDiscounts.formattedValue);
                                                TextView textView7 = orderDetails2.orderTax;
                                                if (textView7 != null) {
                                                    // totalTax must be non-null; a tax of "2.50" shows
                                                    // as "+ 2.50".
                                                    textView7.setText("+ " + orderDetailsModel.totalTax.formattedValue);
                                                    TextView textView8 = orderDetails2.transactionId;
                                                    if (textView8 != null) {
                                                        // transactionId and paymentId are written
                                                        // unformatted; null values show as empty text.
                                                        textView8.setText(orderDetailsModel.transactionId);
                                                        TextView textView9 = orderDetails2.paymentId;
                                                        if (textView9 != null) {
                                                            textView9.setText(orderDetailsModel.paymentId);
                                                            SubTotal subTotal = orderDetailsModel.deliveryCost;
                                                            // A null deliveryCost hides the whole
                                                            // delivery-charges row instead of showing an amount.
                                                            if (subTotal != null) {
                                                                TextView textView10 = orderDetails2.deliveryCharges;
                                                                if (textView10 != null) {
                                                                    // The prefix is added whenever a cost object exists,
                                                                    // so a zero cost still shows, e.g. "+ 0.00".
                                                                    textView10.setText("+ " + subTotal.formattedValue);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mDeliveryCharges");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                // The layout views must be set even when only
                                                                // hidden, since an unset one throws just like a text
                                                                // view.
                                                                View view = orderDetails2.deliveryChargesLayout;
                                                                if (view != null) {
                                                                    // Visibility 8 is View.GONE, so the row takes no
                                                                    // space in the layout.
                                                                    view.setVisibility(8);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mDeliveryChargesLayout");
                                                                    throw null;
                                                                }
                                                            }
                                                            // When the flag is set, redeemEwalletAmount must be
                                                            // non-null, or the throw is reported by the catch
                                                            // and the rest is skipped.
                                                            if (orderDetailsModel.useEwalletPayment) {
                                                                TextView textView11 = orderDetails2.eWalletPoints;
                                                                if (textView11 != null) {
                                                                    // For example, a redeemed amount of "3.00" shows as
                                                                    // "- 3.00".
                                                                    textView11.setText("- " + orderDetailsModel.redeemEwalletAmount.formattedValue);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mEwalletPoints");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                View view2 = orderDetails2.eWalletLayout;
                                                                if (view2 != null) {
                                                                    // The row is hidden rather than set to zero when the
                                                                    // e-wallet was not used.
                                                                    view2.setVisibility(8);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mEwalletLayout");
                                                                    throw null;
                                                                }
                                                            }

                                                            // Same rule as the e-wallet row: the flag chooses
                                                            // between showing appliedLoyaltyPoints and hiding
                                                            // loyaltyPointsLayout.
                                                            if (orderDetailsModel.useLoyaltyPayment) {
                                                                TextView textView12 = orderDetails2.loyaltyPoints;
                                                                if (textView12 != null) {
                                                                    textView12.setText("- " + orderDetailsModel.appliedLoyaltyPoints.formattedValue);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mLoyaltyPoints");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                View view3 = orderDetails2.loyaltyPointsLayout;
                                                                if (view3 != null) {
                                                                    // Hiding uses View.GONE, as with the other optional
                                                                    // rows.
                                                                    view3.setVisibility(8);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mLoyaltyPointsLayout");
                                                                    throw null;
                                                                }
                                                            }

                                                            DeliveryAddress deliveryAddress = orderDetailsModel.deliveryAddress;
                                                            // A null deliveryAddress leaves both address views
                                                            // and the name untouched, and control goes straight
                                                            // to the date.
                                                            if (deliveryAddress != null) {
                                                                TextView textView13 = orderDetails2.addressLane;
                                                                if (textView13 != null) {
                                                                    // This title is replaced by the joined address
                                                                    // below, so only the joined text stays visible.
                                                                    textView13.setText(deliveryAddress.title);
                                                                    // The parts go to appendPart in this order: flat,
                                                                    // area, street, building, region, country, postal
                                                                    // code.
                                                                    String str = deliveryAddress.flat;
                                                                    String str2 = deliveryAddress.area;
                                                                    String str3 = deliveryAddress.street;
                                                                    String str4 = deliveryAddress.building;
                                                                    // region is dereferenced without a check; a null
                                                                    // region throws, so neither the address nor the date
                                                                    // is set.
                                                                    String str5 = deliveryAddress.region.name;
                                                                    CountryModel countryModel = deliveryAddress.country;
                                                                    // Parts are joined with ", " in a fixed order; null or
                                                                    // empty parts are skipped.
                                                                    StringBuilder sb = new StringBuilder();
                                                                    // Example: flat "12", area "", street "Main St",
                                                                    // building null, region "North", country "Y" and
                                                                    // postal code "100" give "12, Main St, North, Y,
                                                                    // 100".
                                                                    appendPart(sb, str);
                                                                    appendPart(sb, str2);
                                                                    appendPart(sb, str3);
                                                                    appendPart(sb, str4);
                                                                    appendPart(sb, str5);
                                                                    appendPart(sb, countryModel != null ? countryModel.name : null);
                                                                    appendPart(sb, deliveryAddress.postalCode);
                                                                    // The joined string is empty when every part is null
                                                                    // or empty.
                                                                    String sb2 = sb.toString();
                                                                    TextView textView14 = orderDetails2.addressLane;
                                                                    // addressLane is checked again because the joined
                                                                    // text goes to the same view that just received the
                                                                    // title.
                                                                    if (textView14 != null) {
                                                                        textView14.setText(sb2);
                                                                        TextView textView15 = orderDetails2.addressName;
                                                                        if (textView15 != null) {
                                                                            // Null name parts are printed literally, e.g.
                                                                            // firstName "A" with a null lastName shows "A null".
                                                                            textView15.setText(deliveryAddress.firstName + " " + deliveryAddress.lastName);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mAddressName");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mAddressLane");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mAddressLane");
                                                                    throw null;
                                                                }
                                                            }

                                                            // The creation time comes as "<date>T<time>+<offset>"; only date and time are parsed
                                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                            // If the first result from n0 has fewer than two
                                                            // items, get(1) throws and the catch reports it; a
                                                            // null createdAt first becomes the text "null".
                                                            List n0 = ke.k_2.n0(String.valueOf(orderDetailsModel.createdAt), new String[]{"T"}, 0, 6);
                                                            // The second call works on index 1 of the first
                                                            // result, and only index 0 of its own result is
                                                            // kept.
                                                            List n02 = ke.k_2.n0((String) n0.get(1), new String[]{"+"}, 0, 6);
                                                            // The pattern has no zone field, so the parsed Date
                                                            // is taken in the device's default time zone; text
                                                            // that does not fit the pattern throws and is
                                                            // reported.
                                                            Date parse = simpleDateFormat.parse(n0.get(0) + " " + n02.get(0));
                                                            // Style 3 is DateFormat.SHORT: a locale-dependent
                                                            // short date with no time of day.
                                                            DateFormat dateInstance = DateFormat.getDateInstance(3);
                                                            StringBuilder sb3 = new StringBuilder();
                                                            // The StringBuilder holds only the formatted date,
                                                            // so the view shows it with no prefix.
                                                            sb3.append((Object) dateInstance.format(parse));
                                                            String sb4 = sb3.toString();
                                                            TextView textView16 = orderDetails2.orderedOn;
                                                            if (textView16 != null) {
                                                                textView16.setText(sb4);
                                                                // Returning here skips the error branch; every
                                                                // normal path through the 200 case ends at this
                                                                // point.
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mOrderedOn");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mPaymentId");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mTransactionId");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mTax");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mDiscount");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSubtotal");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mOrderTotalAmount");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPaymentMethod");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mOrderTotal");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerOrderedProductView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerOrderedProductView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerOrderedProductView");
                    throw null;
                }
            } else if (response.code() != 401) {
                // The message carries only the status code; the error body is not read on this
                // path.
                CommonUtilsKt.showErrorToast(new Exception("HTTP " + response.code()), m6.AppContextHolder.context, 0);
            }
        } catch (Exception e) {
            CommonUtilsKt.showErrorToast(e, m6.AppContextHolder.context, 0);
        }
    }

    /**
     * Appends part's string form after ", " only when the builder already holds text, so no
     * leading or doubled separator appears; a part made only of spaces is not empty and is kept.
     */
    private static void appendPart(StringBuilder sb, Object part) {
        if (part == null) return;
        String s = part.toString();
        if (s.isEmpty()) return;
        if (sb.length() > 0) sb.append(", ");
        // toString is called once, so the empty check and the append see the same text.
        sb.append(s);
    }
}
