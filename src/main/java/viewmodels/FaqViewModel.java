package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderHistoryViewModel;
import faq.FaqItem;

/**
 * The product page's Q&A rows under the names the page uses; ProductQaAdapter takes them as
 * OrderHistoryViewModel rows.
 */
public final class FaqViewModel extends OrderHistoryViewModel {
    public final ArrayList<FaqViewModel> items = new ArrayList<>();
    public final MutableLiveData<ArrayList<FaqViewModel>> liveData = new MutableLiveData<>();
    public FaqItem faqItem;

    public FaqViewModel() {
    }

    public FaqViewModel(FaqItem faqItem) {
        this.faqItem = faqItem;
    }
}
