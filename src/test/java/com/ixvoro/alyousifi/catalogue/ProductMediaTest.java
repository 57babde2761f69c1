/*
 * Checks the media pager on the product page and the full-screen slider fragment a picture tap
 * opens. page moves the ViewPager2 to a position and fetches that page's view holder from the
 * pager's inner RecyclerView. P1001 has four pictures. P1002 has five items with its video last,
 * loaded into a VideoView from the product's video URL.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.VideoView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.callbacks.ImageSliderFragment;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import java.util.List;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

/** The product page's pictures and video: the pager, and the full-screen slider a tap opens. */
public class ProductMediaTest extends CatalogueShop {

    /**
     * ViewPager2 keeps its pages in a RecyclerView as its first child. Jumping without smooth
     * scroll, then settling, lets that holder be laid out; otherwise
     * findViewHolderForAdapterPosition can return null.
     */
    private static RecyclerView.ViewHolder page(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        settle(300);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void tappingAPictureOpensTheSliderWhichStepsThroughAndCloses() {
        ProductDetailPage product = productPage("P1001");
        ViewPager2 pager = product.findViewById(R.id.pdpProductRecyclerView);
        assertEquals(4, pager.getAdapter().getItemCount());

        page(pager, 0).itemView.findViewById(R.id.pdpImage).performClick();
        settle(300);
        List<Fragment> shown = product.getSupportFragmentManager().getFragments();
        // The slider is taken as the last fragment the manager holds, so it must have been added
        // after any others.
        ImageSliderFragment slider = (ImageSliderFragment) shown.get(shown.size() - 1);
        assertEquals(0, slider.selectedImagePosition);
        // On the first picture the previous button is gone; one step forward reaches position 1
        // and shows it.
        assertEquals(View.GONE, slider.mPrevBtn.getVisibility());

        slider.mNextBtnView.performClick();
        assertEquals(1, slider.selectedImagePosition);
        assertEquals(View.VISIBLE, slider.mPrevBtn.getVisibility());

        slider.mCloseIcon.performClick();
        settle(300);
        // Closing the slider leaves no back stack entries.
        assertEquals(0, product.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aProductVideoPlaysInThePagerAfterThePictures() {
        ProductDetailPage product = productPage("P1002");
        ViewPager2 pager = product.findViewById(R.id.pdpProductRecyclerView);
        assertEquals(5, pager.getAdapter().getItemCount());

        VideoView video = page(pager, 4).itemView.findViewById(R.id.displayVideo);

        assertEquals(View.VISIBLE, video.getVisibility());
        ShadowVideoView shadow = Shadows.shadowOf(video);
        // The URI is compared exactly, double slash included, and the shadow's START state shows
        // playback was started.
        assertEquals("https://api.shop.example//medias/videos/P1002-overview.mp4", shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }
}
