/*
 * Handles the reply to a credit-sales request for a CreditSales screen. A 200 reply opens
 * OrderConfirmation with the chosen cart id and finishes the form. Any other code shows the first
 * server error message in a toast, and a 401 also calls SessionManager.onUnauthorized before that.
 * Exceptions thrown while handling the reply are caught and dropped.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Intent;
import android.widget.Toast;


import app.model.Error;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;

import auth.AuthConstants;

import pf.Response;
import ze.b0_2;

import api.model2.ErrorResponse;

public final class CreditSalesCallback implements Callback<Object> {
    public final CreditSales creditSales;

    @Override
    public final void onResponse(final Call<Object> call, final Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // A 401 is not 200, so after onUnauthorized it also goes through the error-toast
            // branch below.
            if (response.code() == 401) {
                int defaultValue = AuthConstants.DEFAULT_VALUE;
                AuthConstants.SessionManager.INSTANCE.onUnauthorized(this.creditSales);
            }
            if (response.code() == 200) {
                Intent intent = new Intent(this.creditSales, OrderConfirmation.class);
                CreditSales sales = this.creditSales;
                String cartId = null;
                // For example, with isCurrentCart true and currentCartId "c1", the extra "cartid"
                // is "c1"; otherwise cartId is sent.
                if (sales.isCurrentCart) {
                    cartId = sales.currentCartId;
                } else {
                    cartId = sales.cartId;
                }
                intent.putExtra("cartid", cartId);
                this.creditSales.startActivity(intent);
                // Finishing removes the form, so going back from the confirmation screen skips it.
                this.creditSales.finish();
            } else {
                za.Gson gson = new za.Gson();
                b0_2 errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                ErrorResponse errorResponse;
                try {
                    // If the body cannot be parsed as ErrorResponse, the reply is handled as if it
                    // had no error list.
                    errorResponse = gson.fromJson(errorBody.c(), ErrorResponse.class);
                } catch (Exception parseFailure) {
                    errorResponse = null;
                }
                ArrayList<Error> errors;
                Error firstError;
                String message;
                // A message is taken only when the errors list exists, is not empty and its first
                // entry is not null.
                if (errorResponse != null && (errors = errorResponse.errors) != null && !errors.isEmpty() && (firstError = errors.get(0)) != null) {
                    message = firstError.message;
                } else {
                    message = null;
                }
                // A null message is shown as the text "null", because String.valueOf turns a null
                // reference into that string.
                Toast.makeText(this.creditSales, String.valueOf(message), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFailure(final Call<Object> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Duration 0 is Toast.LENGTH_SHORT; a null exception message is shown as "null".
        Toast.makeText(this.creditSales, String.valueOf(t.getMessage()), 0).show();
    }

    public CreditSalesCallback(final CreditSales creditSales) {
        this.creditSales = creditSales;
    }
}
