/*
 * Filters the checkout screen's store list as the user types and puts a new StoreAddressAdapter on
 * storeRecyclerView after each change. Each matching store is copied into a fresh list. Selection
 * is wired through a CheckoutListLambda holding a StoreSelectAction, which writes the chosen store
 * into the CartRequest given at construction. Only onTextChanged does any work, and nothing here
 * catches the exceptions thrown for unset views.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.StoreAddressAdapter;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import app.model.PointOfServicesModel;
import api.model2.CartRequest;

import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class StoreSearchWatcher implements TextWatcher {
    public final CheckoutActivity activity;
    /**
     * Request that receives the picked store; every new StoreSelectAction is built around this
     * same object.
     */
    public final CartRequest model;

    public StoreSearchWatcher(CheckoutActivity checkoutActivity, CartRequest cartRequest) {
        this.activity = checkoutActivity;
        this.model = cartRequest;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        CheckoutActivity checkoutActivity = this.activity;
        String charSequence2 = charSequence.toString();
        CartRequest cartRequest = this.model;
        StoreSelectAction storeSelectAction = new StoreSelectAction(cartRequest);
        checkoutActivity.getClass();
        Intrinsics.checkNotNullParameter(charSequence2, "text");
        // Keep only the stores whose name contains the typed text
        ArrayList<PointOfServicesModel> arrayList = new ArrayList<>();
        ArrayList<PointOfServicesModel> arrayList2 = checkoutActivity.storeList;
        if (arrayList2 != null) {
            for (PointOfServicesModel pointOfServicesModel : arrayList2) {
                // Pattern.quote makes the text literal, and find looks for it anywhere,
                // case-sensitively: "Mall" matches "City Mall" but "mall" does not, and "."
                // matches only a dot. Empty text matches every store.
                Pattern compile = Pattern.compile(Pattern.quote(charSequence2));
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String str = pointOfServicesModel.name;
                // A store with a null name makes this check throw, which ends the filter for that
                // keystroke.
                Intrinsics.checkNotNullParameter(str, "input");
                if (compile.matcher(str).find()) {
                    // The copy keeps name, emailId, localizeName and displayName, with an empty
                    // string as the fourth argument.
                    arrayList.add(new PointOfServicesModel(pointOfServicesModel.name, pointOfServicesModel.emailId, pointOfServicesModel.localizeName, "", pointOfServicesModel.displayName));
                }
            }
            View view = checkoutActivity.storeListPopup;
            if (view != null) {
                // The adapter is rebuilt on every keystroke, with the popup view and a null last
                // argument.
                StoreAddressAdapter storeAddressAdapter = new StoreAddressAdapter(arrayList, view, new CheckoutListLambda(checkoutActivity, storeSelectAction), null);
                RecyclerView recyclerView = checkoutActivity.storeRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(storeAddressAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerviewStore");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mStoreListPopup");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mStoreList");
            throw null;
        }
    }
}
