package app.order.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

import o1.f_2;

/**
 * Both constructors start with an empty item list and new live data.
 */
public class OrderTrackingViewModel extends h0_2 {
    public final ArrayList<OrderTrackingViewModel> itemList;
    public final t_2<ArrayList<OrderTrackingViewModel>> itemsLiveData;

    public OrderTrackingViewModel() {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }

    public OrderTrackingViewModel(f_2 source) {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }
}
