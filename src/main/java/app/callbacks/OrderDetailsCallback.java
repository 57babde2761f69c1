/*
 * Fills the order details screen from an order-details reply. A 401 clears the stored login and
 * cart keys, finishes the screen and opens login, but does not return; the 200 check that follows
 * cannot match a 401. A 200 body does several things. It sets up the ordered-products list with an
 * OrderEntryAdapter and writes totals, payment, tax, transaction and delivery values into the
 * screen's text views. It also builds a one-line delivery address and shows the order's creation
 * date. Each view field is checked before use. An unset view throws the Kotlin
 * uninitialized-property exception, which the catch at the end swallows, so the views after it
 * stay unfilled. Network failures show an error toast on the application context.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.View_order_details;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adapters.OrderEntryAdapter;
import api.model2.OrderEntry;
import app.address.CountryModel;
import common.AppContextHolder;
import de.Intrinsics;
import ke.StringsKt;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import unnamed.CommonUtilsKt;
import unnamed.DeliveryAddress;
import unnamed.OrderDetailsModel;
import utils.PrefsHelper;

public final class OrderDetailsCallback implements Callback<OrderDetailsModel> {

    public final View_order_details orderDetailsView;

    public OrderDetailsCallback(View_order_details orderDetailsView) {
        this.orderDetailsView = orderDetailsView;
    }

    @Override
    public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        try {
            if (response.rawResponse.code == 401) {
                // Clears the access token, customer and user ids, user name and the three cart
                // ids, then replaces this screen with the login screen.
                Activity orderDetailsView1 = this.orderDetailsView;
                Intrinsics.checkNotNullParameter("activity", orderDetailsView1);
                PrefsHelper.putValue(orderDetailsView1, "access_token", null);
                PrefsHelper.putValue(orderDetailsView1, "customer_id", null);
                PrefsHelper.putValue(orderDetailsView1, "user_uid", null);
                PrefsHelper.putValue(orderDetailsView1, "user_name", null);
                PrefsHelper.putValue(orderDetailsView1, "guest_user_cart_gui", null);
                PrefsHelper.putValue(orderDetailsView1, "saved_buy_now_cart_id", null);
                PrefsHelper.putValue(orderDetailsView1, "saved_user_cart_id", null);
                Intent intent = new Intent(orderDetailsView1, LoginActivity.class);
                orderDetailsView1.finish();
                intent.setFlags(268435456);
                orderDetailsView1.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }

            if (response.rawResponse.code == 200) {
                OrderDetailsModel body = response.body;
                Intrinsics.checkNotNull(body);
                // deliveryMode is read once here and used later, only if non-null, for the
                // delivery-mode view.
                String orderType = body.deliveryMode;
                ArrayList<OrderEntry> entries = body.entries;
                View_order_details detailsView = this.orderDetailsView;
                detailsView.getClass();
                // The recycler field is read again before each use, and any read that finds it
                // unset throws, skipping everything after it. The layout manager is vertical
                // (orientation 1) and not reversed, and the adapter is attached last.
                RecyclerView recycler = detailsView.recyclerOrderedProducts;
                if (recycler != null) {
                    recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 1, false));
                    recycler = detailsView.recyclerOrderedProducts;
                    if (recycler != null) {
                        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 1, false));
                        // The adapter gets the body's entries list directly, together with the
                        // screen.
                        OrderEntryAdapter adapter = new OrderEntryAdapter(entries, detailsView);
                        recycler = detailsView.recyclerOrderedProducts;
                        if (recycler != null) {
                            recycler.setAdapter(adapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerOrderedProductView");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerOrderedProductView");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerOrderedProductView");
                }

                // The text views are filled in a fixed chain: order total, payment method,
                // delivery mode, order total amount, subtotal, discount, tax, transaction id,
                // payment id, delivery charges. A missing view throws at its point, so every later
                // value, including the address and date, stays unset.
                TextView textView = this.orderDetailsView.orderTotal;
                if (textView != null) {
                    // Both order total and order total amount show totalPrice.value, while
                    // subtotal and discount show formattedValue.
                    textView.setText(body.totalPrice.value);
                    textView = this.orderDetailsView.paymentMethod;
                    if (textView != null) {
                        textView.setText(body.externalPaymentMode);
                        // The delivery-mode view shows deliveryMode itself. That only happens when
                        // deliveryMode is non-null.
                        if (orderType != null) {
                            textView = this.orderDetailsView.deliveryMode;
                            if (textView != null) {
                                textView.setText(orderType);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDeliveryMode");
                            }
                        }

                        textView = this.orderDetailsView.orderTotalAmount;
                        if (textView != null) {
                            textView.setText(body.totalPrice.value);
                            textView = this.orderDetailsView.subtotal;
                            if (textView != null) {
                                textView.setText(body.totalPriceWithoutDiscount.formattedValue);
                                textView = this.orderDetailsView.discount;
                                if (textView != null) {
                                    textView.setText(body.totalOfAllDiscounts.formattedValue);
                                    textView = this.orderDetailsView.orderTax;
                                    if (textView != null) {
                                        // Tax shows totalTax.value rather than a formatted value.
                                        textView.setText(body.totalTax.value);
                                        textView = this.orderDetailsView.transactionId;
                                        if (textView != null) {
                                            textView.setText(body.transactionId);
                                            textView = this.orderDetailsView.paymentId;
                                            if (textView != null) {
                                                textView.setText(body.paymentId);
                                                textView = this.orderDetailsView.deliveryCharges;
                                                if (textView != null) {
                                                    // deliveryCost.value is a float shown through
                                                    // Float.toString, so 5.0f appears as "5.0".
                                                    textView.setText(Float.toString(body.deliveryCost.value));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mDeliveryCharges");
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mPaymentId");
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mTransactionId");
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTax");
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDiscount");
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mSubtotal");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mOrderTotalAmount");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentMethod");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mOrderTotal");
                }

                // With no delivery address, the address views are not touched and keep what they
                // already show.
                DeliveryAddress address = body.deliveryAddress;
                if (address != null) {
                    textView = this.orderDetailsView.addressLane;
                    if (textView != null) {
                        // addressLane first gets formattedAddress and is then overwritten below by
                        // the built address, so the built text is what stays.
                        textView.setText(address.formattedAddress);
                        String line1 = address.line1;
                        String line2 = address.line2;
                        String city = address.city;
                        String district = address.district;
                        // region is dereferenced directly, so a null region throws here, and the
                        // catch skips the rest, including the date.
                        String region = address.region.name;
                        CountryModel country = address.country;
                        // A missing second line or district is skipped. Other null parts print as
                        // "null", and empty parts still leave their ", " separators.
                        String fullAddress = line1 + ", " + (line2 != null ? line2 + ", " : "") + city + ", "
                                + (district != null ? district + ", " : "") + region + ", "
                                + (country != null ? country.name : null) + ", " + address.postalCode;
                        // Example: line1 "L1", line2 null, city "City", district "D", region "R",
                        // country "C", postal code "99" gives "L1, City, D, R, C, 99".
                        textView = this.orderDetailsView.addressLane;
                        if (textView != null) {
                            textView.setText(fullAddress);
                            textView = this.orderDetailsView.addressName;
                            if (textView != null) {
                                // The name is first and last name joined by one space; a null part
                                // prints as "null".
                                textView.setText(address.firstName + " " + address.lastName);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mAddressName");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAddressLane");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAddressLane");
                    }
                }

                // The pattern expects a space between date and time, which is how the parts are
                // joined below.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // createdAt looks like "<date>T<time>+<offset>"
                List dateParts = StringsKt.split(String.valueOf(body.createdAt), new String[]{"T"}, 0, 6);
                // Everything after the first "T" is cut at "+", keeping only the clock part. A
                // createdAt with no "T", including a null one that becomes "null", makes get(1)
                // throw, which ends in the catch.
                List timeParts = StringsKt.split((String) dateParts.get(1), new String[]{"+"}, 0, 6);
                Object datePart = dateParts.get(0);
                Object timePart = timeParts.get(0);
                // The offset is dropped, so the time is read in the device's default time zone.
                Date date = format.parse(datePart + " " + timePart);
                // Only the date portion is shown, through a date-only formatter for the default
                // locale.
                String orderedOn = "" + DateFormat.getDateInstance(3).format(date);
                textView = this.orderDetailsView.orderedOn;
                if (textView != null) {
                    textView.setText(orderedOn);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mOrderedOn");
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        // The error toast uses the application context held in AppContextHolder rather than this
        // screen.
        CommonUtilsKt.showErrorToast(t, AppContextHolder.appContext, 0);
    }
}
