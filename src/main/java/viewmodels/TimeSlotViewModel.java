package viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.order.viewmodel.OrderTrackingViewModel;
import slots.TimeSlot;

/**
 * The product page's delivery time slots under the names the page uses; TimeSlotAdapter2 shows
 * them as OrderTrackingViewModel rows.
 */
public final class TimeSlotViewModel extends OrderTrackingViewModel {
    public final ArrayList<TimeSlotViewModel> items = new ArrayList<>();
    public final MutableLiveData<ArrayList<TimeSlotViewModel>> liveData = new MutableLiveData<>();
    public TimeSlot slot;

    public TimeSlotViewModel() {
    }

    public TimeSlotViewModel(TimeSlot slot) {
        this.slot = slot;
    }
}
