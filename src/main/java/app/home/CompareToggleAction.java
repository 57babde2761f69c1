/*
 * Three-argument item callback that, for ACTION_COMPARE, adds or removes the tapped product's code
 * in the COMPARE_LIST preference. The stored value is read from App_PREF, made into an ArrayList,
 * changed, rebuilt as a string by td.k_2.k1 with "," and saved through PrefsHelper. Afterwards the
 * fragment's updateCompareVisibility runs.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.model.ProductModel;

import java.util.ArrayList;

import app.util.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompareToggleAction extends Lambda implements ce.q_2, HomeActionCallback {
    public final HomeFragment fragment;

    public CompareToggleAction(HomeFragment homeFragment) {
        super(3);
        this.fragment = homeFragment;
    }

    @Override
    public final Object g(Object position, Object list, Object actionArg) {
        int i = ((Number) position).intValue();
        ArrayList data = (ArrayList) list;
        String action = (String) actionArg;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        HomeFragment fragment = this.fragment;
        int index = HomeFragment.defaultIndex;
        fragment.getClass();
        Object item = data.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        ProductModel model = (ProductModel) item;
        if (Intrinsics.areEqual(action, "ACTION_COMPARE")) {
            String code = model.code;
            // Products with a null or empty code are ignored.
            if (code != null && code.length() > 0) {
                String productCode = model.code;
                View view = fragment.homeScreen;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                    throw null;
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "homeScreen.context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                // String.valueOf turns a null stored value into the text "null" rather than
                // passing null on.
                ArrayList compareList = td.k_2.q1(ke.k_2.n0(String.valueOf(sharedPreferences.getString("COMPARE_LIST", "")), new String[]{","}, 0, 6));
                // ArrayList.remove(Object) drops only the first empty entry, if there is one.
                compareList.remove("");
                // Toggle the product in the compare list, which holds at most four entries
                if (compareList.contains(productCode)) {
                    compareList.remove(productCode);
                } else if (compareList.size() < 4) {
                    compareList.add(productCode);
                    View view2 = fragment.mCompareAction;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCompareAction");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                }
                String joined = td.k_2.k1(compareList, ",", null, null, null, 62);
                View view3 = fragment.homeScreen;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                    throw null;
                }
                Context context2 = view3.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "homeScreen.context");
                // Written back on every ACTION_COMPARE call with a code, even when the list did
                // not change.
                PrefsHelper.saveString(context2, "COMPARE_LIST", joined);
                fragment.updateCompareVisibility();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
