package app.order.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

import app.model3.GfPolynomial;

/**
 * Holds a search keyword and filter, both empty by default, plus an order list and live data that
 * start empty.
 */
public class OrderListViewModel extends h0_2 {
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
     * first and second must hold Strings, otherwise these casts throw.
     */
    public OrderListViewModel(GfPolynomial gfPolynomial) {
        this.keyword = "";
        this.filter = "";
        this.ordersLiveData = new t_2<>();
        this.orderList = new ArrayList<>();
        this.keyword = (String) gfPolynomial.first;
        this.filter = (String) gfPolynomial.second;
    }
}
