/*
 * Tests the favourite and compare icons on the home page's product cards. openHome waits until the
 * product list has an adapter and the loader is hidden. flashDeal then reaches into the third row
 * of that list for its inner card list. Wishlist changes are checked through toasts and, in one
 * test, by reading the user's wishlist back from the server with call. Compare changes are checked
 * through the comma-separated COMPARE_LIST preference and the visibility of the compare bar.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.home.HomeFragment;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The heart and compare icons of the home page's product cards. */
public class ProductCardTest extends HomeSupport {
    private BottomNavigationActivity shell;
    private HomeFragment home;

    private void openHome() {
        chooseEnglish();
        shell = openApp();
        home = (HomeFragment) tab(shell);
        // Cards are read by position right after this, so the wait covers both the adapter being
        // set and the loader being hidden.
        waitUntil(() -> home.mProductListRV.getAdapter() != null && home.mProgressLoader.getVisibility() == View.GONE);
    }

    /** The flash deals' product card at the position (P3102, P3103, P3201, P2102, P1202). */
    private View flashDeal(int position) {
        // Row 2 of the home list holds the flash deals, whose inner list gives the five codes
        // named above in that order.
        RecyclerView cards = item(home.mProductListRV, 2).findViewById(R.id.homeProductCardRV);
        return item(cards, position);
    }

    @Test
    public void heartAddsTheProductToTheSignedInUsersWishlist() {
        // The user signs in before the home page opens, so the cards are drawn with a heart;
        // guestCardsHaveNoHeart shows that guests get none.
        User user = signIn();
        openHome();

        flashDeal(0).findViewById(R.id.imageViewFavIcon).performClick();

        waitUntil(() -> "Product added to the wishlist".equals(ShadowToast.getTextOfLatestToast()));
        // The wishlist is read back from the server with the user's token, so the result does not
        // rest on the toast alone; the product is expected as the first entry.
        JsonObject wishlist = call("GET", "/occ/v2/shop/users/" + user.uid + "/wishlist", user.token, null);
        assertEquals("P3102", wishlist.getAsJsonArray("entries").get(0).getAsJsonObject()
                .getAsJsonObject("product").get("code").getAsString());
    }

    @Test
    public void guestCardsHaveNoHeart() {
        openHome();
        assertEquals(View.GONE, flashDeal(0).findViewById(R.id.imageViewFavIcon).getVisibility());
    }

    @Test
    public void compareIconCollectsProductsForTheCompareBar() {
        openHome();
        // No product has been picked yet, so the compare bar starts hidden.
        assertEquals(View.GONE, home.mCompareAction.getVisibility());

        flashDeal(0).findViewById(R.id.imageViewCompareIcon).performClick();
        flashDeal(1).findViewById(R.id.imageViewCompareIcon).performClick();
        assertEquals(View.VISIBLE, home.mCompareAction.getVisibility());
        assertEquals("[P3102, P3103]", compareList());

        home.mCompareActionNavigateBtn.performClick();
        assertEquals(CompareProductActivity.class.getName(), nextOf(shell).getComponent().getClassName());

        // Clearing hides the bar and empties the stored preference string that compareList reads.
        home.mCompareActionClearBtn.performClick();
        assertEquals(View.GONE, home.mCompareAction.getVisibility());
        assertEquals("", prefs().getString("COMPARE_LIST", ""));
    }

    @Test
    public void compareListIsFullAtFourEntriesAndASecondTapTakesOneOut() {
        openHome();
        // Five taps on five different cards. The fifth, P1202, is not added because the list is
        // full at four, so only the first four codes are stored.
        for (int i = 0; i < 5; i++) {
            flashDeal(i).findViewById(R.id.imageViewCompareIcon).performClick();
        }
        assertEquals("[P3102, P3103, P3201, P2102]", compareList());

        // A second tap on a selected card removes its code and keeps the order of the rest: taking
        // P3103 out of [P3102, P3103, P3201, P2102] gives [P3102, P3201, P2102].
        flashDeal(1).findViewById(R.id.imageViewCompareIcon).performClick();
        assertEquals("[P3102, P3201, P2102]", compareList());
        assertEquals(View.VISIBLE, home.mCompareAction.getVisibility());
    }

    @Test
    public void mostViewedHeartTurnsRedAndASecondTapRemovesTheProduct() {
        signIn();
        openHome();
        ImageView heart = item(home.mostViewRecycler, 0).findViewById(R.id.imageViewFavIcon);

        heart.performClick();
        // The drawable's source resource shows the heart switched to the red icon right after the
        // first tap.
        assertEquals(R.mipmap.red_heart_icon, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertEquals("Product removed from the wishlist", ShadowToast.getTextOfLatestToast());
    }

    /** The product codes of the stored compare list. */
    private static String compareList() {
        // Splitting an empty string gives one empty element, which the isEmpty check drops. So an
        // empty preference gives [] and "P3102,P3103" gives [P3102, P3103].
        java.util.List<String> codes = new java.util.ArrayList<>();
        for (String code : prefs().getString("COMPARE_LIST", "").split(",")) {
            if (!code.isEmpty()) {
                codes.add(code);
            }
        }
        return codes.toString();
    }
}
