package app.order.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.model3.GfPolynomial;

/**
 * Holds a search keyword and filter, both empty by default, plus an order list and live data that
 * start empty.
 */
public class OrderListViewModel extends ViewModel {
    public ArrayList<OrderListViewModel> orderList;
    public MutableLiveData<ArrayList<OrderListViewModel>> ordersLiveData;
    public String keyword;
    public String filter;

    public OrderListViewModel() {
        this.keyword = "";
        this.filter = "";
        this.ordersLiveData = new MutableLiveData<>();
        this.orderList = new ArrayList<>();
    }

    /**
     * first and second must hold Strings, otherwise these casts throw.
     */
    public OrderListViewModel(GfPolynomial gfPolynomial) {
        this.keyword = "";
        this.filter = "";
        this.ordersLiveData = new MutableLiveData<>();
        this.orderList = new ArrayList<>();
        this.keyword = (String) gfPolynomial.first;
        this.filter = (String) gfPolynomial.second;
    }
}
