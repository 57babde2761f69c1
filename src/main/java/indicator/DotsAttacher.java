package indicator;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher;

/** The dots indicator's ViewPager2 attacher: one dot per page, following the pager. */
public final class DotsAttacher {

    public final void attach(BaseDotsIndicator indicator, ViewPager2 pager) {
        new ViewPager2Attacher().setup(indicator, pager);
    }
}
