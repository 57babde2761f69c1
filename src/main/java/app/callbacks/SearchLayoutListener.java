/*
 * Global layout listener for Search_layout that shows or hides the search history list depending
 * on whether the soft keyboard appears open. Each layout pass measures the visible window frame of
 * the search field against the display height. It then shows the list only when the keyboard is
 * open and the field holds at least two characters.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.ixvoro.alyousifi.ui.Search_layout;
import kotlin.jvm.internal.Intrinsics;

public final class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Search_layout searchLayout;

    @Override
    public void onGlobalLayout() {
        Search_layout searchPage = this.searchLayout;
        Intrinsics.checkNotNullParameter(searchPage, "this$0");
        Rect r = new Rect();
        View searchView = searchPage.mTxtViewSearch;
        if (searchView != null) {
            searchView.getWindowVisibleDisplayFrame(r);
            View searchViewForHeight = searchPage.mTxtViewSearch;
            if (searchViewForHeight != null) {
                int screenHeight = searchViewForHeight.getResources().getDisplayMetrics().heightPixels;
                // The visible window frame is shorter than the display height while the keyboard
                // covers part of it. Only a shortfall larger than a bar's height counts as open.
                int keypadHeight = screenHeight - r.height();
                // Example: on a 2000 px display the threshold is 300 px. A visible frame of 1200
                // px gives 800 px, so the keyboard counts as open, while a frame of 1900 px gives
                // 100 px and the list is hidden.
                boolean isKeyboardOpen = keypadHeight > screenHeight * 0.15;
                if (isKeyboardOpen) {
                    EditText searchText = searchPage.mTxtViewSearch;
                    if (searchText != null) {
                        // With one character or none the history stays hidden; from two characters
                        // on it is shown.
                        if (searchText.getText().length() < 2) {
                            searchPage.getSearchHistoryRecyclerView().setVisibility(View.GONE);
                            return;
                        } else {
                            searchPage.getSearchHistoryRecyclerView().setVisibility(View.VISIBLE);
                            return;
                        }
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearch");
                    throw (RuntimeException) null;
                } else {
                    searchPage.getSearchHistoryRecyclerView().setVisibility(View.GONE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearch");
                throw (RuntimeException) null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearch");
            throw (RuntimeException) null;
        }
    }

    public SearchLayoutListener(Search_layout searchLayout) {
        this.searchLayout = searchLayout;
    }
}
