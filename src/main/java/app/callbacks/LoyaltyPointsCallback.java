/*
 * Handles the result of the loyalty-points request for a LoyaltyPoints screen. A 401 clears the
 * stored session keys and opens the login screen. A 200 writes the balance into pointBalanceAmount
 * and fills walletTransactionsView with a WalletTransactionAdapter over the entry list. Any other
 * code shows the first error message from the parsed error body. Network failures show the
 * throwable's message in a short toast. Every exception inside onResponse is caught and dropped,
 * so an unset view or a missing error body ends the update without any message.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.WalletTransactionAdapter;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.LoyaltyPoints;
import app.model.Error;
import api.model2.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;
import payment.AccountData;
import app.payment.model.LoyaltyModel;
import util.PrefsHelper;

import java.util.ArrayList;

public final class LoyaltyPointsCallback implements pf.Callback<LoyaltyModel> {
    /**
     * Screen that receives the balance, the transaction list and the toasts; it is also the
     * context for the preference writes and the login intent.
     */
    public final LoyaltyPoints points;

    public LoyaltyPointsCallback(LoyaltyPoints loyaltyPoints) {
        this.points = loyaltyPoints;
    }

    @Override
    public final void onFailure(pf.Call<LoyaltyModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // Duration 0 is Toast.LENGTH_SHORT; String.valueOf turns a null message into the text
        // "null".
        Toast.makeText(this.points, (CharSequence) String.valueOf(th.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(pf.Call<LoyaltyModel> call, pf.Response<LoyaltyModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Stays null unless an error message is found; in that case the error toast reads
            // "null".
            String str = null;
            if (response.code() == 401) {
                // Session expired: clear the stored login data and go back to the login screen
                LoyaltyPoints loyaltyPoints = this.points;
                Intrinsics.checkNotNullParameter(loyaltyPoints, "activity");
                PrefsHelper.saveString(loyaltyPoints, "access_token", (String) null);
                PrefsHelper.saveString(loyaltyPoints, "customer_id", (String) null);
                PrefsHelper.saveString(loyaltyPoints, "user_uid", (String) null);
                PrefsHelper.saveString(loyaltyPoints, "user_name", (String) null);
                PrefsHelper.saveString(loyaltyPoints, "guest_user_cart_gui", (String) null);
                PrefsHelper.saveString(loyaltyPoints, "saved_buy_now_cart_id", (String) null);
                PrefsHelper.saveString(loyaltyPoints, "saved_user_cart_id", (String) null);
                Intent intent = new Intent(loyaltyPoints, LoginActivity.class);
                // Finishing before starting the login screen keeps this screen from staying on the
                // back stack behind it.
                loyaltyPoints.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                loyaltyPoints.startActivity(intent);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } else if (response.code() == 200) {
                LoyaltyModel body = response.body();
                AccountData accountData = body != null ? body.accountData : null;
                // A null body or null accountData gives the text "null"; otherwise the balance is
                // shown through its own string form.
                String valueOf = String.valueOf(accountData != null ? accountData.balance : null);
                TextView textView = this.points.pointBalanceAmount;
                if (textView == null) {
                    // An unset view throws the Kotlin uninitialized-property exception; the empty
                    // catch below swallows it and the remaining steps are skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("pointBalanceAmount");
                    throw null;
                }
                textView.setText(valueOf);
                RecyclerView recyclerView = this.points.walletTransactionsView;
                if (recyclerView != null) {
                    recyclerView.getLayoutManager();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mWalletTransactionsRView");
                    throw null;
                }
                // Null when the body is null; the adapter receives the list as is, null included.
                ArrayList arrayList = body != null ? body.entryData : null;
                RecyclerView recyclerView2 = this.points.walletTransactionsView;
                if (recyclerView2 != null) {
                    // Orientation 1 is vertical, and false means the list is not reversed.
                    recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
                    View view = this.points.mView;
                    if (view != null) {
                        // The adapter's context comes from mView rather than from the activity
                        // itself.
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "mView.context");
                        WalletTransactionAdapter walletTransactionAdapter = new WalletTransactionAdapter(context, arrayList);
                        RecyclerView recyclerView3 = this.points.walletTransactionsView;
                        if (recyclerView3 != null) {
                            recyclerView3.setAdapter(walletTransactionAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mWalletTransactionsRView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mWalletTransactionsRView");
                    throw null;
                }
            } else {
                za.Gson gson = new za.Gson();
                ze.b0_2 responseBody = response.errorBody();
                // A missing error body throws here and the catch drops it, so no toast appears.
                Intrinsics.checkNotNull(responseBody);
                ErrorResponse errorResponse = (ErrorResponse) gson.fromJson(responseBody.c(), ErrorResponse.class);
                ArrayList<Error> arrayList2 = errorResponse != null ? errorResponse.errors : null;
                Error error;
                // Only the first error is read; an empty list makes get(0) throw, which the catch
                // also swallows without a toast.
                if (!(arrayList2 == null || (error = arrayList2.get(0)) == null)) {
                    str = error.message;
                }
                // Duration 1 is Toast.LENGTH_LONG; when no message is found the toast text is
                // "null".
                Toast.makeText(this.points, (CharSequence) String.valueOf(str), 1).show();
            }
        } catch (Exception unused) {
        }
    }
}
