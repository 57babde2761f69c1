package app.order.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

import product.FeatureItem;

/**
 * Holds a search keyword and filter, both empty by default, plus an order list and live data that
 * start empty.
 */
public final class OrderListViewModel extends h0_2 {
    public ArrayList<OrderListViewModel> orderList;
    public t_2<ArrayList<OrderListViewModel>> ordersLiveData;
    public String keyword;
    public String filter;

    public OrderListViewModel() {
        this.keyword = "";
        this.filter = "";
        this.ordersLiveData = new t_2<>();
        this.orderList = new ArrayList<>();
    }

    /**
     * The feature's name and value become the keyword and the filter.
     */
    public OrderListViewModel(FeatureItem featureItem) {
        this.keyword = "";
        this.filter = "";
        this.ordersLiveData = new t_2<>();
        this.orderList = new ArrayList<>();
        this.keyword = featureItem.name;
        this.filter = featureItem.value;
    }
}
