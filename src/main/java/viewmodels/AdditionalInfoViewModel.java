package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderListViewModel;
import product.FeatureItem;

/**
 * The product page's additional-information rows under the names the page uses. A row is an
 * OrderListViewModel whose keyword is the feature name and whose filter is its value, which is
 * what AdditionalInfoAdapter's binding shows. items and liveData are OrderListViewModel's
 * orderList and ordersLiveData under the page's names.
 */
public final class AdditionalInfoViewModel extends OrderListViewModel {
    public ArrayList<OrderListViewModel> items = orderList;
    public final MutableLiveData<ArrayList<OrderListViewModel>> liveData = ordersLiveData;

    public AdditionalInfoViewModel() {
    }

    public AdditionalInfoViewModel(FeatureItem featureItem) {
        super(featureItem);
    }
}
