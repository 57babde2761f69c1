package model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.sidemenu.LabeledValue;

import java.util.ArrayList;

/**
 * A deal card and the view model that lists them, in one class: the screen's instance (from
 * ViewModelProvider) keeps the list in deals and publishes it through dealsLiveData; each card is
 * built from a LabeledValue (image resource, title, name) and bound by DealOfDayBinding.
 */
public class DealItem extends ViewModel {
    public final ArrayList<DealItem> deals = new ArrayList<>();
    public final MutableLiveData<ArrayList<DealItem>> dealsLiveData = new MutableLiveData<>();
    public int imageRes;
    public String title;
    public String name;

    public DealItem() {
    }

    /**
     * LabeledValue carries the image resource as level, the offer text as title and the line under
     * it as url.
     */
    public DealItem(LabeledValue value) {
        this.imageRes = value.level;
        this.title = value.title;
        this.name = value.url;
    }
}
