/*
 * Holds an empty item list and an unset LiveData for order tracking; both constructors build the
 * same starting state.
 */
package app.order.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import slots.TimeSlot;

public class OrderTrackingViewModel extends ViewModel {
    public final ArrayList<OrderTrackingViewModel> itemList;
    /**
     * Observers of this LiveData receive nothing until some caller sets a value, since it is
     * created with none.
     */
    public final MutableLiveData<ArrayList<OrderTrackingViewModel>> itemsLiveData;

    public OrderTrackingViewModel() {
        this.itemsLiveData = new MutableLiveData<>();
        this.itemList = new ArrayList<>();
    }

    public OrderTrackingViewModel(TimeSlot source) {
        this.itemsLiveData = new MutableLiveData<>();
        this.itemList = new ArrayList<>();
    }
}
