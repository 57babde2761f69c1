package app.order.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

import qrcode.QrMatrixReader;

/**
 * Both constructors start with an empty item list and new live data.
 */
public class OrderHistoryViewModel extends h0_2 {
    public final ArrayList<OrderHistoryViewModel> itemList;
    public final t_2<ArrayList<OrderHistoryViewModel>> itemsLiveData;

    public OrderHistoryViewModel() {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }

    public OrderHistoryViewModel(QrMatrixReader qrMatrixReader) {
        this.itemsLiveData = new t_2<>();
        this.itemList = new ArrayList<>();
    }
}
