package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderDetailsViewModel;

/**
 * The product page's delivery dates under the names the page uses; DateAdapter shows them as
 * OrderDetailsViewModel rows. A row keeps its date text in date.
 */
public final class DateViewModel extends OrderDetailsViewModel {
    public final ArrayList<DateViewModel> items = new ArrayList<>();
    public final MutableLiveData<ArrayList<DateViewModel>> liveData = new MutableLiveData<>();
    public MutableLiveData<String> date;

    public DateViewModel() {
    }

    public DateViewModel(MutableLiveData<String> date) {
        this.date = date;
    }
}
