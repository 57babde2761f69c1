package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderListViewModel;
import product.FeatureItem;

/**
 * The product page's additional-information rows under the names the page uses. A row is an
 * OrderListViewModel whose keyword is the feature name and whose filter is its value, which is
 * what AdditionalInfoAdapter's binding shows. The instance ViewModelProvider makes holds the rows
 * and their live data.
 */
public final class AdditionalInfoViewModel extends OrderListViewModel {
    public ArrayList<AdditionalInfoViewModel> items = new ArrayList<>();
    public final MutableLiveData<ArrayList<AdditionalInfoViewModel>> liveData = new MutableLiveData<>();

    public AdditionalInfoViewModel() {
    }

    public AdditionalInfoViewModel(FeatureItem featureItem) {
        this.keyword = featureItem.name;
        this.filter = featureItem.value;
    }
}
