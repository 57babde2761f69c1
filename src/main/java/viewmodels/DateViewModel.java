package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderDetailsViewModel;

/**
 * The product page's delivery dates under the names the page uses; DateAdapter shows them as
 * OrderDetailsViewModel rows. items and liveData are itemList and itemsLiveData under the page's
 * names; a row keeps its date text in date.
 */
public final class DateViewModel extends OrderDetailsViewModel {
    public final ArrayList<OrderDetailsViewModel> items = itemList;
    public final MutableLiveData<ArrayList<OrderDetailsViewModel>> liveData = itemsLiveData;
    public MutableLiveData<String> date;

    public DateViewModel() {
    }

    public DateViewModel(MutableLiveData<String> date) {
        super(date);
        this.date = date;
    }
}
