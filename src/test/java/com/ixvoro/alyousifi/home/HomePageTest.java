/*
 * Opens the app through its splash into the home tab, then checks the sections the home fragment
 * builds from the CMS page and the activity each tap starts. openHome runs before each test and
 * waits for the section list's adapter and for the loader to be hidden, so every test starts on a
 * loaded page. Taps go to views inside rows that item lays out. nextOf then reads the intent the
 * shell starts next, giving its target class and extras. The last test builds a HomeSectionAdapter
 * by hand to check what happens when a banner row is bound again.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.home.HomeFragment;
import app.home2.HomeSectionAdapter;
import app.home2.HomeSectionAdapter.HomeSectionHolder;
import app.model.CmsComponentModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;

/** The home page's sections as the CMS page serves them, and where each tap leads. */
public class HomePageTest extends HomeSupport {
    /**
     * The shell activity the splash opened, whose started intents nextOf reads.
     */
    private BottomNavigationActivity shell;
    private HomeFragment home;

    @Before
    public void openHome() {
        // English is stored first, so the shell shows no language dialog and the English titles
        // asserted below apply.
        chooseEnglish();
        shell = openApp();
        home = (HomeFragment) tab(shell);
        // Waiting here means no test starts while the section list has no adapter or the loader is
        // still shown.
        waitUntil(() -> home.mProductListRV.getAdapter() != null && home.mProgressLoader.getVisibility() == View.GONE);
    }

    @Test
    public void showsTheCmsSections() {
        assertTrue(visibleText(item(home.recyclerViewCategories, 0)).contains("Smartphones"));
        assertEquals("Brand stores", home.txtViewBrandStores.getText().toString());
        assertEquals(6, home.recyclerViewBrand.getAdapter().getItemCount());
        assertEquals(3, home.recyclerViewSpecialDeal.getAdapter().getItemCount());
        assertTrue(visibleText(item(home.mHomeProductCardBestDealRV, 0)).contains("Samsung Galaxy S24 Ultra"));
        // Sections 5 to 9 of the page follow in the list below the four top rows.
        assertEquals(5, home.mProductListRV.getAdapter().getItemCount());
        // Position 2 of the lower list is the flash deals section, which the countdown test also
        // uses.
        assertTrue(visibleText(item(home.mProductListRV, 2)).contains("Flash deals"));
    }

    @Test
    public void categoryTileOpensItsListingAndGiftCardTileTheGiftCards() {
        item(home.recyclerViewCategories, 0).findViewById(R.id.cardViewCategories).performClick();
        Intent listing = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        // The category tile passes its code in PRODUCT_TYPE and its display name in CATEGORY_NAME.
        assertEquals("smartphones", listing.getStringExtra("PRODUCT_TYPE"));
        assertEquals("Smartphones", listing.getStringExtra("CATEGORY_NAME"));

        // Tile 7 is the gift card entry, which opens GiftCard instead of a category listing.
        item(home.recyclerViewCategories, 7).findViewById(R.id.cardViewCategories).performClick();
        assertEquals(GiftCard.class.getName(), nextOf(shell).getComponent().getClassName());
    }

    @Test
    public void brandStoreOpensTheBrandListing() {
        item(home.recyclerViewBrand, 1).findViewById(R.id.cardViewBrands).performClick();
        Intent listing = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        // Brand row 1 sends its brand code in PRODUCT_BRAND rather than in PRODUCT_TYPE.
        assertEquals("samsung", listing.getStringExtra("PRODUCT_BRAND"));
    }

    @Test
    public void sliderSlideOpensItsCategory() {
        item(home.recyclerViewSpecialDeal, 1).findViewById(R.id.imageViewHomeSpecialDeals).performClick();
        Intent listing = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        assertEquals("televisions", listing.getStringExtra("PRODUCT_TYPE"));
    }

    @Test
    public void bannersAndProductCardOpenTheirPages() {
        item(home.mHomeProductCardBestDealBannerRV, 2).findViewById(R.id.bannerImageView).performClick();
        Intent listing = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        assertEquals("headphones", listing.getStringExtra("PRODUCT_TYPE"));

        // The promotions section below the top rows lays its banners out two a row.
        RecyclerView promotions = item(home.mProductListRV, 1).findViewById(R.id.homeElementRV);
        // Row 1 of the promotions section's own list is its second banner, which leads to kitchen.
        item(promotions, 1).findViewById(R.id.bannerImageView).performClick();
        Intent promotion = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), promotion.getComponent().getClassName());
        assertEquals("kitchen", promotion.getStringExtra("PRODUCT_TYPE"));

        item(home.mHomeProductCardBestDealRV, 0).findViewById(R.id.homeProductCard).performClick();
        Intent product = nextOf(shell);
        assertEquals(ProductDetailPage.class.getName(), product.getComponent().getClassName());
        // The first best-deal card opens the product page with its product code.
        assertEquals("P1003", product.getStringExtra("product_code"));
    }

    @Test
    public void flashDealsCountDownAndViewAllOpensItsListing() {
        View flash = item(home.mProductListRV, 2);
        TextView timer = flash.findViewById(R.id.timer);
        String before = timer.getText().toString();
        // The timer shows a day count and then zero-padded hours, minutes and seconds, here with
        // one day left.
        assertTrue(before, before.matches("01 day \\d\\d:\\d\\d:\\d\\d"));
        try {
            Thread.sleep(1100); // the countdown reads the wall clock
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        settle(2000);
        // Each field is fixed width and zero-padded, so a string compare orders the texts as the
        // remaining times do. One second later, 01 day 23:59:58 sorts before 01 day 23:59:59.
        assertTrue(timer.getText().toString().compareTo(before) < 0);

        flash.findViewById(R.id.viewAll).performClick();
        Intent listing = nextOf(shell);
        assertEquals(CategoriesDetails.class.getName(), listing.getComponent().getClassName());
        assertEquals("headphones", listing.getStringExtra("PRODUCT_TYPE"));
    }

    @Test
    public void reboundBannerRowShowsItsBannerOnceInTheNextProductRow() {
        // Row 0 holds only a banner media, and row 1 only an empty products list.
        ArrayList<CmsComponentModel> rows = new Gson().fromJson("[{\"medias\":[{\"url\":\"/b.png\"}]},{\"products\":[]}]",
                new TypeToken<ArrayList<CmsComponentModel>>() {}.getType());
        // Both callbacks do nothing, since only binding is checked.
        HomeSectionAdapter sections = new HomeSectionAdapter(home.requireView(), rows, new ArrayList<>(),
                (action, products, kind) -> Unit.INSTANCE, banners -> Unit.INSTANCE);
        RecyclerView.ViewHolder banner = sections.createViewHolder(home.mProductListRV, 0);
        sections.bindViewHolder(banner, 0);
        // Binding the banner row twice is the case under test: a repeated bind must not queue its
        // banner a second time.
        sections.bindViewHolder(banner, 0);
        HomeSectionHolder products = (HomeSectionHolder) sections.createViewHolder(home.mProductListRV, 0);
        // Row 1 is bound after row 0, so the banner from row 0 goes to this product row.
        sections.bindViewHolder(products, 1);

        // Exactly one banner item after two binds shows that the rebind added nothing twice.
        assertEquals(1, products.getBannerList().getAdapter().getItemCount());
    }
}
