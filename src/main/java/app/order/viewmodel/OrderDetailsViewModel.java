package app.order.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

/**
 * Both constructors start with an empty item list and new live data.
 */
public final class OrderDetailsViewModel extends h0_2 {
    public final ArrayList<OrderDetailsViewModel> itemList;
    public final t_2<ArrayList<OrderDetailsViewModel>> itemsLiveData;

    public OrderDetailsViewModel() {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }

    public OrderDetailsViewModel(LiveData source) {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }
}
