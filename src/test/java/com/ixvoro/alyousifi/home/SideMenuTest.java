/*
 * Checks the category tree in two places: the side menu behind the home page's menu button, and
 * the shell's categories tab. In the side menu a parent row opens its own sub-list in place, and
 * tapping a leaf starts the category listing with its type and its shown name. A leaf tapped in
 * the categories tab also carries a fromCategory flag. While the side menu is open the home search
 * field is disabled, and closing the menu enables it again.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.account.CategoriesSideMenuFragment;
import app.home.HomeFragment;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import org.junit.Test;

/** The category tree from the navigation node: the home page's side menu and the categories tab. */
public class SideMenuTest extends HomeSupport {

    @Test
    public void homeMenuOpensExpandsAParentAndLeadsToALeafCategory() {
        chooseEnglish();
        BottomNavigationActivity shell = openApp();
        HomeFragment home = (HomeFragment) tab(shell);

        home.mMenuSearch.performClick();
        assertEquals(View.VISIBLE, home.menuLayout.getVisibility());
        assertFalse(home.txtViewSearch.isEnabled());
        View mobiles = item(home.sideMenuRecycler, 0);
        assertTrue(visibleText(mobiles).startsWith("Mobiles & Tablets"));

        mobiles.findViewById(R.id.menuItem).performClick();
        // Row 0 is looked up again after the click instead of reusing mobiles, so the sub-list is
        // read from the row as it now stands.
        RecyclerView children = item(home.sideMenuRecycler, 0).findViewById(R.id.subMenuRV);
        assertEquals(View.VISIBLE, children.getVisibility());
        // Child 1 of the first parent is the tablets leaf. Its extras carry a lower-case type and
        // the name as shown.
        item(children, 1).findViewById(R.id.menuItem).performClick();

        Intent listing = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        assertEquals("tablets", listing.getStringExtra("PRODUCT_TYPE"));
        assertEquals("Tablets", listing.getStringExtra("CATEGORY_NAME"));
        // A listing opened from the home menu has no fromCategory extra, unlike one opened from
        // the categories tab.
        assertFalse(listing.hasExtra("fromCategory"));

        home.mMenuClose.performClick();
        assertEquals(View.GONE, home.menuLayout.getVisibility());
        assertTrue(home.txtViewSearch.isEnabled());
    }

    @Test
    public void secondTapOnAnOpenParentClosesIt() {
        chooseEnglish();
        HomeFragment home = (HomeFragment) tab(openApp());
        home.mMenuSearch.performClick();

        // The same parent is tapped twice: the first tap opens it and the second closes it.
        item(home.sideMenuRecycler, 1).findViewById(R.id.menuItem).performClick();
        item(home.sideMenuRecycler, 1).findViewById(R.id.menuItem).performClick();

        assertEquals(View.GONE, item(home.sideMenuRecycler, 1).findViewById(R.id.subMenuRV).getVisibility());
    }

    @Test
    public void categoriesTabListsTheTreeAndMarksItsListings() {
        chooseEnglish();
        BottomNavigationActivity shell = openApp();
        shell.findViewById(R.id.search).performClick();
        // The tab switch takes effect after the click, so the test waits before casting.
        waitUntil(() -> tab(shell) instanceof CategoriesSideMenuFragment);
        CategoriesSideMenuFragment categories = (CategoriesSideMenuFragment) tab(shell);

        // Row 4 is the gift cards entry, a leaf at the top level, so one tap leads straight to its
        // listing.
        item(categories.menuRecyclerView, 4).findViewById(R.id.menuItem).performClick();

        Intent listing = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        assertEquals("giftcards", listing.getStringExtra("PRODUCT_TYPE"));
        assertTrue(listing.getBooleanExtra("fromCategory", false));
    }
}
