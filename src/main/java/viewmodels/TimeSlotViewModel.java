package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderTrackingViewModel;
import slots.TimeSlot;

/**
 * The product page's delivery time slots under the names the page uses; TimeSlotAdapter2 shows
 * them as OrderTrackingViewModel rows. items and liveData are itemList and itemsLiveData under the
 * page's names.
 */
public final class TimeSlotViewModel extends OrderTrackingViewModel {
    public final ArrayList<OrderTrackingViewModel> items = itemList;
    public final MutableLiveData<ArrayList<OrderTrackingViewModel>> liveData = itemsLiveData;
    public TimeSlot slot;

    public TimeSlotViewModel() {
    }

    public TimeSlotViewModel(TimeSlot slot) {
        super(slot);
        this.slot = slot;
    }
}
