/*
 * Maps a layout resource id plus its root view to the matching data binding object. A static
 * SparseIntArray, filled once in the static initializer, turns each of 19 layout resource ids into
 * an internal constant from 1 to 19. The b method looks up that constant, checks the view's tag
 * against the exact tag expected for that layout, and builds the binding class paired with it. An
 * unknown layout yields null, a missing tag or a tag that doesn't match throws, and
 * collectDependencies adds one extra mapper from the androidx base adapters library.
 */
package com.ixvoro.alyousifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.AccessoriesBinding;
import app.binding.AddInfoBinding;
import app.binding.AddressCardBinding;
import app.binding.BrandsBinding;
import app.binding.CategoriesBinding;
import app.binding.CheckboxBinding;
import app.binding.DateCardBinding;
import app.binding.DealOfDayBinding;
import app.binding.ItemsBinding;
import app.binding.ProductCompareBinding;
import app.binding.ProductCompareItemBinding;
import app.binding.ProductItemBinding;
import app.binding.ProductListBinding;
import app.binding.ProductQaBinding;
import app.binding.SimpleConstraintAltBinding;
import app.binding.SimpleConstraintBinding;
import app.binding.SpecialDealsBinding;
import app.binding.TimeSlotBinding;
import app.binding.TimeSlotBinding2;

import java.util.ArrayList;
import java.util.List;

import util.TextUtils2;

/**
 * Instances hold no state; all lookup data lives in static fields, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends databinding.DataBinderMapper {

    // region Static Final Fields for Layout IDs
    private static final int LAYOUT_ADDITIONINFO = 1;
    /**
     * These internal constants must stay unique and above zero, because b treats a lookup result
     * of 0 or below as an unknown layout.
     */
    private static final int LAYOUT_BANNERIMAGES = 2;
    private static final int LAYOUT_BESTDEALS = 3;
    private static final int LAYOUT_BRANDSSTORES = 4;
    private static final int LAYOUT_CATEGORIES = 5;
    private static final int LAYOUT_COMPANYLOGO = 6;
    private static final int LAYOUT_DEALOFTHEDAY = 7;
    private static final int LAYOUT_FILTERITEMS = 8;
    private static final int LAYOUT_FILTERSCOLORSITEMS = 9;
    private static final int LAYOUT_MOSTPRODUCTS = 10;
    private static final int LAYOUT_PDPACCESSORIES = 11;
    private static final int LAYOUT_PDPCOMAPRELIST = 12;
    private static final int LAYOUT_PDPDATE = 13;
    private static final int LAYOUT_PDPQA = 14;
    private static final int LAYOUT_PDPTIME = 15;
    private static final int LAYOUT_PDPTIMESLOT = 16;
    private static final int LAYOUT_PRODUCTS = 17;
    private static final int LAYOUT_SAVEDADDRESSITEM = 18;
    private static final int LAYOUT_SPECIALDEALS = 19;
    // endregion

    // region Static Final Fields
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);
    // endregion

    // region Static Initializer
    static {
        // Each put links a resource id to its internal constant, giving 19 entries to match the
        // initial capacity. A layout left out here is never bound by b, even if it has a case in
        // the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_additional_info, LAYOUT_ADDITIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_images, LAYOUT_BANNERIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_best_deals, LAYOUT_BESTDEALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brands_stores, LAYOUT_BRANDSSTORES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categories, LAYOUT_CATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_logo, LAYOUT_COMPANYLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deal_of_the_day, LAYOUT_DEALOFTHEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_items, LAYOUT_FILTERITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_colors_items, LAYOUT_FILTERSCOLORSITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_most_products, LAYOUT_MOSTPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_accessories, LAYOUT_PDPACCESSORIES);
        // The resource name has a double underscore, and the tag compared for this layout keeps
        // that exact spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_compare__list, LAYOUT_PDPCOMAPRELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_date, LAYOUT_PDPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_qa, LAYOUT_PDPQA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_time, LAYOUT_PDPTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_time_slot, LAYOUT_PDPTIMESLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_products, LAYOUT_PRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_address_item, LAYOUT_SAVEDADDRESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_deals, LAYOUT_SPECIALDEALS);
    }
    // endregion

    // region Constructor
    public DataBinderMapperImpl() {
    }
    // endregion

    // region Overridden Methods
    @Override
    public final ViewDataBinding b(View view, int layoutResId) {
        // SparseIntArray.get returns 0 for a key that was never put, which is why the internal
        // constants start at 1.
        int internalIdOfView = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutResId);

        // An unregistered layout returns null rather than throwing.
        if (internalIdOfView <= 0) {
            return null;
        }

        // The tag is needed to confirm the view came from the expected layout, so a null tag fails
        // before any comparison.
        Object tagValue = view.getTag();
        if (tagValue == null) {
            throw new RuntimeException("view must have a tag");
        }

        // Each case compares the tag with the literal "layout/<layout name>_0". Because the
        // literal's equals is used, a tag that is not a String never matches and reaches the
        // throw. Example: R.layout.layout_pdp_date looks up to 13, so the tag must be
        // "layout/layout_pdp_date_0" and a DateCardBinding is returned.
        switch (internalIdOfView) {
            case LAYOUT_ADDITIONINFO:
                if ("layout/layout_additional_info_0".equals(tagValue)) {
                    return new AddInfoBinding(view);
                }
                // The message appends the received tag, so the wrong value shows up in the
                // exception.
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_additional_info is invalid. Received: ", tagValue));
            case LAYOUT_BANNERIMAGES:
                if ("layout/layout_banner_images_0".equals(tagValue)) {
                    // Binding class names don't follow the layout names (banner images build
                    // SimpleConstraintBinding), so this switch is the only record of which class
                    // belongs to which layout.
                    return new SimpleConstraintBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_banner_images is invalid. Received: ", tagValue));
            case LAYOUT_BESTDEALS:
                if ("layout/layout_best_deals_0".equals(tagValue)) {
                    return new ProductItemBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_best_deals is invalid. Received: ", tagValue));
            case LAYOUT_BRANDSSTORES:
                if ("layout/layout_brands_stores_0".equals(tagValue)) {
                    return new BrandsBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_brands_stores is invalid. Received: ", tagValue));
            case LAYOUT_CATEGORIES:
                if ("layout/layout_categories_0".equals(tagValue)) {
                    return new CategoriesBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_categories is invalid. Received: ", tagValue));
            case LAYOUT_COMPANYLOGO:
                if ("layout/layout_company_logo_0".equals(tagValue)) {
                    return new SimpleConstraintAltBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_company_logo is invalid. Received: ", tagValue));
            case LAYOUT_DEALOFTHEDAY:
                if ("layout/layout_deal_of_the_day_0".equals(tagValue)) {
                    return new DealOfDayBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_deal_of_the_day is invalid. Received: ", tagValue));
            case LAYOUT_FILTERITEMS:
                if ("layout/layout_filter_items_0".equals(tagValue)) {
                    return new ItemsBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_filter_items is invalid. Received: ", tagValue));
            case LAYOUT_FILTERSCOLORSITEMS:
                if ("layout/layout_filters_colors_items_0".equals(tagValue)) {
                    return new CheckboxBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_filters_colors_items is invalid. Received: ", tagValue));
            case LAYOUT_MOSTPRODUCTS:
                if ("layout/layout_most_products_0".equals(tagValue)) {
                    // The most products layout builds ProductCompareItemBinding, while the compare
                    // list layout below builds ProductCompareBinding; the two must not be swapped.
                    return new ProductCompareItemBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_most_products is invalid. Received: ", tagValue));
            case LAYOUT_PDPACCESSORIES:
                if ("layout/layout_pdp_accessories_0".equals(tagValue)) {
                    return new AccessoriesBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_pdp_accessories is invalid. Received: ", tagValue));
            case LAYOUT_PDPCOMAPRELIST:
                if ("layout/layout_pdp_compare__list_0".equals(tagValue)) {
                    return new ProductCompareBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_pdp_compare__list is invalid. Received: ", tagValue));
            case LAYOUT_PDPDATE:
                if ("layout/layout_pdp_date_0".equals(tagValue)) {
                    return new DateCardBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_pdp_date is invalid. Received: ", tagValue));
            case LAYOUT_PDPQA:
                if ("layout/layout_pdp_qa_0".equals(tagValue)) {
                    return new ProductQaBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_pdp_qa is invalid. Received: ", tagValue));
            case LAYOUT_PDPTIME:
                if ("layout/layout_pdp_time_0".equals(tagValue)) {
                    // layout_pdp_time builds TimeSlotBinding2 and layout_pdp_time_slot builds
                    // TimeSlotBinding, the opposite of what the names suggest.
                    return new TimeSlotBinding2(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_pdp_time is invalid. Received: ", tagValue));
            case LAYOUT_PDPTIMESLOT:
                if ("layout/layout_pdp_time_slot_0".equals(tagValue)) {
                    return new TimeSlotBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_pdp_time_slot is invalid. Received: ", tagValue));
            case LAYOUT_PRODUCTS:
                if ("layout/layout_products_0".equals(tagValue)) {
                    return new ProductListBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_products is invalid. Received: ", tagValue));
            case LAYOUT_SAVEDADDRESSITEM:
                if ("layout/layout_saved_address_item_0".equals(tagValue)) {
                    return new AddressCardBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_saved_address_item is invalid. Received: ", tagValue));
            case LAYOUT_SPECIALDEALS:
                if ("layout/layout_special_deals_0".equals(tagValue)) {
                    return new SpecialDealsBinding(view);
                }
                throw new IllegalArgumentException(TextUtils2.concat("The tag for layout_special_deals is invalid. Received: ", tagValue));
            // Reached only when a constant is registered in the lookup table but has no case here.
            default:
                return null; // Should not be reached if internalIdOfView > 0
        }
    }

    /**
     * Returns a new single-element list on each call, holding a fresh mapper from the androidx
     * base adapters library.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    // endregion
}
