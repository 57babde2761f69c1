/*
 * Carries an order list, its LiveData, and a keyword and filter pair for order listing.
 */
package app.order.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import product.FeatureItem;

public class OrderListViewModel extends ViewModel {
    public ArrayList<OrderListViewModel> orderList;
    public MutableLiveData<ArrayList<OrderListViewModel>> ordersLiveData;
    /**
     * keyword and filter are not final and start blank, so the no-argument constructor leaves them
     * as empty strings until a caller assigns them.
     */
    public String keyword;
    public String filter;

    public OrderListViewModel() {
        this.keyword = "";
        this.filter = "";
        this.ordersLiveData = new MutableLiveData<>();
        this.orderList = new ArrayList<>();
    }

    /**
     * The keyword is the feature name and the filter its value.
     */
    public OrderListViewModel(FeatureItem featureItem) {
        this.keyword = "";
        this.filter = "";
        this.ordersLiveData = new MutableLiveData<>();
        this.orderList = new ArrayList<>();
        // These assignments overwrite the blank defaults set just above, so both fields end up
        // holding exactly what featureItem carries.
        this.keyword = featureItem.name;
        this.filter = featureItem.value;
    }
}
