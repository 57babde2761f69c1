package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The most-viewed strip and its cards, in one class: the screen's instance (from ViewModelProvider)
 * publishes the list of cards, each card being an instance built with its product name.
 * wishlistState and compareMode are the card's heart and compare toggles (0 off, 1 on), switched
 * by WishlistClickListener and ActionClickListener2.
 */
public class HomeViewModel extends ViewModel {
    public String name = "";
    public int wishlistState;
    public int compareMode;
    private MutableLiveData<ArrayList<HomeViewModel>> items;

    public HomeViewModel() {
    }

    public HomeViewModel(String name) {
        this.name = name;
    }

    /**
     * The sample products of the strip; WishlistClickListener knows their wishlist codes by these
     * names.
     */
    public LiveData<ArrayList<HomeViewModel>> getItems() {
        if (items == null) {
            ArrayList<HomeViewModel> list = new ArrayList<>();
            list.add(new HomeViewModel("Apple IPhone 11 6.5 Inches 64Gb"));
            list.add(new HomeViewModel("Apple IPhone 12 6.5 Inches 128Gb"));
            list.add(new HomeViewModel("Apple IPhone 13 6.5 Inches 128Gb"));
            items = new MutableLiveData<>(list);
        }
        return items;
    }

    /**
     * The same list, under the name the order details screen uses.
     */
    public LiveData<ArrayList<HomeViewModel>> getMostViewList() {
        return getItems();
    }
}
