package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderHistoryViewModel;
import faq.FaqItem;

/**
 * The product page's Q&A rows under the names the page uses; ProductQaAdapter takes them as
 * OrderHistoryViewModel rows. items and liveData are itemList and itemsLiveData under the page's
 * names.
 */
public final class FaqViewModel extends OrderHistoryViewModel {
    public final ArrayList<OrderHistoryViewModel> items = itemList;
    public final MutableLiveData<ArrayList<OrderHistoryViewModel>> liveData = itemsLiveData;
    public FaqItem faqItem;

    public FaqViewModel() {
    }

    public FaqViewModel(FaqItem faqItem) {
        super(faqItem);
        this.faqItem = faqItem;
    }
}
