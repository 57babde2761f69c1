/*
 * Holds a typed item list and a LiveData for order details, both created empty by either
 * constructor.
 */
package app.order.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class OrderDetailsViewModel extends ViewModel {
    public final ArrayList<OrderDetailsViewModel> itemList;
    /**
     * The LiveData starts with no value set, so observers receive nothing until some caller sets
     * or posts one.
     */
    public final MutableLiveData<ArrayList<OrderDetailsViewModel>> itemsLiveData;

    public OrderDetailsViewModel() {
        this.itemsLiveData = new MutableLiveData<>();
        this.itemList = new ArrayList<>();
    }

    public OrderDetailsViewModel(MutableLiveData source) {
        this.itemsLiveData = new MutableLiveData<>();
        this.itemList = new ArrayList<>();
    }
}
