package api.model2;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Body sent to add or update a cart entry: {"product":{"code":...},"quantity":...,
 * "deliveryPointOfService":{"name":...},"deliveryMode":{"code":...},"giftWrap":...,...}.
 * A new request already holds an empty product, delivery mode and delivery details, so callers
 * can fill their codes in place. The store picked in a store list may be put on store,
 * selectedStore or storeModel; giftWrapped and deliveryDetails.mode stand for giftWrap and
 * deliveryMode.code. They are folded into the sent fields just before the body is written, a
 * picked store taking the place of the entry's own point of service.
 */
@JsonAdapter(JsonHooks.class)
public class CartRequest implements JsonHooks.BeforeWrite {

    @SerializedName("product")
    public Product product;

    @SerializedName("quantity")
    public Integer quantity;

    @SerializedName("giftWrap")
    public Boolean giftWrap;

    @SerializedName("giftWrapMessage")
    public String entryMessage;

    @SerializedName("warranty")
    public SelectedWarrantyModel warranty;

    @SerializedName("deliveryPointOfService")
    public StoreModel deliveryPointOfService;

    @SerializedName("deliveryMode")
    public DeliveryMode deliveryMode;

    public transient Boolean giftWrapped;
    public transient StoreModel store;
    public transient StoreModel selectedStore;
    public transient StoreModel storeModel;
    public transient DeliveryDetails deliveryDetails;

    public CartRequest() {
        this(0);
    }

    public CartRequest(int unused) {
        this.product = new Product();
        this.deliveryMode = new DeliveryMode(0);
        this.deliveryDetails = new DeliveryDetails();
    }

    @Override
    public void beforeWrite() {
        StoreModel picked = this.store != null ? this.store : this.selectedStore != null ? this.selectedStore : this.storeModel;
        if (picked != null) {
            this.deliveryPointOfService = picked;
        }
        if (this.giftWrap == null) {
            this.giftWrap = this.giftWrapped;
        }
        if (this.deliveryDetails != null && this.deliveryDetails.mode != null) {
            if (this.deliveryMode == null) {
                this.deliveryMode = new DeliveryMode(0);
            }
            if (this.deliveryMode.code == null) {
                this.deliveryMode.code = this.deliveryDetails.mode;
            }
        }
    }

    /** Delivery mode chosen for the entry, by code (for example "pickup-in-store"). */
    public static final class DeliveryDetails {
        public String mode;
    }
}
