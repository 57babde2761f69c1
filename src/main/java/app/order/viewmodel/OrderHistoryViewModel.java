/*
 * Keeps an empty item list and an unset LiveData for order history, whichever constructor is used.
 */
package app.order.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import faq.FaqItem;

public class OrderHistoryViewModel extends ViewModel {
    public final ArrayList<OrderHistoryViewModel> itemList;
    /**
     * Both fields are final, so callers can change the list's contents and the LiveData's value
     * but never replace either object.
     */
    public final MutableLiveData<ArrayList<OrderHistoryViewModel>> itemsLiveData;

    public OrderHistoryViewModel() {
        this.itemsLiveData = new MutableLiveData<>();
        this.itemList = new ArrayList<>();
    }

    public OrderHistoryViewModel(FaqItem faqItem) {
        this.itemsLiveData = new MutableLiveData<>();
        this.itemList = new ArrayList<>();
    }
}
