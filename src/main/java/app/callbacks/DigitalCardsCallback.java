/*
 * Shows the digital cards returned by the server in DigitalCardsActivity. A 401 clears the stored
 * session and opens login. A 200 or 201 either reveals the empty-state layout when the body is
 * null or empty, or fills the recycler view with a new LinearLayoutManager and a
 * DigitalCardsAdapter. Any exception in that handling, including one from an unbound view, is only
 * logged, and a network failure shows an error toast through the activity held in the ObjectRef.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.ui.DigitalCardsActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import prefs.PrefsHelper;
import adapters.DigitalCardsAdapter;
import unnamed.CommonUtilsKt;

public final class DigitalCardsCallback implements Callback {
    // ===== CLASS PROPERTIES =====
    public final Ref.ObjectRef<DigitalCardsActivity> activityRef;
    /**
     * One of two references to the screen: the ObjectRef's element is read only in onFailure,
     * while this field serves the response path as Context, view holder and adapter argument.
     */
    public final DigitalCardsActivity activity;

    // ===== CONSTRUCTOR =====
    public DigitalCardsCallback(
            Ref.ObjectRef<DigitalCardsActivity> activityRef, DigitalCardsActivity digitalCardsActivity) {
        this.activityRef = activityRef;
        this.activity = digitalCardsActivity;
    }

    // ===== RESPONSE HANDLING =====
    /** Handles the response from the digital cards API call */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            // Handle unauthorized access - clear user data and redirect to login
            if (response.raw().code() == 401) {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");

                // Clear all user preferences
                PrefsHelper.setPref(activity, "access_token", null);
                PrefsHelper.setPref(activity, "customer_id", null);
                PrefsHelper.setPref(activity, "user_uid", null);
                PrefsHelper.setPref(activity, "user_name", null);
                PrefsHelper.setPref(activity, "guest_user_cart_gui", null);
                PrefsHelper.setPref(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.setPref(activity, "saved_user_cart_id", null);

                // Redirect to login screen
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }

            // Handle successful response
            if (response.raw().code() == 200 || response.raw().code() == 201) {
                // The body is taken as a raw List, so its element type is whatever the call
                // produced, and the adapter receives it unchanged.
                List cardsData = (List) response.body();

                // A null body and an empty list are treated alike: both show the empty-state
                // layout and leave the recycler view untouched.
                if (cardsData == null || cardsData.isEmpty()) {
                    // Show empty state layout when no digital cards available
                    View emptyLayout = activity.empty_layout;
                    // If the view was never bound, this helper throws
                    // UninitializedPropertyAccessException, which the catch below logs, and the
                    // visibility change never happens.
                    if (emptyLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empty_layout");
                    }
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    // Hide empty state layout when data is available
                    View emptyLayout = this.activity.empty_layout;
                    if (emptyLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("empty_layout");
                    }
                    emptyLayout.setVisibility(View.GONE);

                    // Setup RecyclerView with LinearLayoutManager
                    DigitalCardsActivity activity = this.activity;
                    RecyclerView recyclerView = activity.digitalCardsRecyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
                    }
                    // A fresh layout manager is set on each successful response, built from the
                    // recycler view's own context.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

                    // Create and set adapter with digital cards data
                    DigitalCardsAdapter adapter = new DigitalCardsAdapter(cardsData, activity);
                    RecyclerView recyclerViewInstance = activity.digitalCardsRecyclerView;
                    if (recyclerViewInstance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
                    }
                    recyclerViewInstance.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            // Log any exceptions that occur during response handling
            Log.d("TAG", "onResponse: " + e);
        }
    }

    // ===== FAILURE HANDLING =====
    /** Handles a failed digital cards API call */
    @Override
    public void onFailure(Call call, Throwable t) {
        // The failure toast goes through activityRef.element, a separate reference from the
        // activity field used for responses.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Show error toast using the activity reference from ObjectRef
        CommonUtilsKt.showErrorToast(t, this.activityRef.element, Toast.LENGTH_SHORT);
    }
}
