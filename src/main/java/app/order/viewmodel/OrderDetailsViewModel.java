package app.order.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

/**
 * Both constructors start with an empty item list and new live data.
 */
public class OrderDetailsViewModel extends h0_2 {
    public final ArrayList<OrderDetailsViewModel> itemList;
    public final t_2<ArrayList<OrderDetailsViewModel>> itemsLiveData;

    public OrderDetailsViewModel() {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }

    public OrderDetailsViewModel(s_2 source) {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }
}
