/*
 * Turns an inflated layout's id and root tag into its binding, for four of the app's layouts.
 * LAYOUT_IDS narrows a layout id to a local code, and the switch then checks the root tag and
 * builds the binding. LayoutTags runs the other way, from tag to layout id. For a layout it does
 * not know, it returns null or 0, so the merged mapper can try the mappers that
 * collectDependencies lists.
 */
package com.zenvorio.garratec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddFormBindingImpl;
import app.ui.binding.EditFieldBindingImpl;
import app.ui.binding.RecordsListBindingImpl;
import app.ui.binding.SpinnerListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout ids and tags to their bindings. The about layout is left to the
 * scaffolding mapper listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_GARAGELAYOUT = 1;

    private static final int LAYOUT_INPUTVEHICLEBODY = 2;

    private static final int LAYOUT_INPUTFUELRECORDBODY = 3;

    private static final int LAYOUT_JOURNALLAYOUT = 4;

    /**
     * Keys are R.layout ids and values are the local codes 1 to 4. SparseIntArray.get returns 0
     * for a missing key, which getDataBinder reads as a layout that is not this module's.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);
    static {
        LAYOUT_IDS.put(R.layout.garage_layout, LAYOUT_GARAGELAYOUT);
        LAYOUT_IDS.put(R.layout.input_vehicle_body, LAYOUT_INPUTVEHICLEBODY);
        LAYOUT_IDS.put(R.layout.input_fuel_record_body, LAYOUT_INPUTFUELRECORDBODY);
        LAYOUT_IDS.put(R.layout.journal_layout, LAYOUT_JOURNALLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenvorio.scaffolding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 means the layout is not one of this module's, and null lets another mapper try.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        // A known layout whose root has no tag cannot be matched, so this throws instead of
        // returning null, which would send the view to another mapper.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For example, a view inflated from journal_layout gets local code 4 and falls to default;
        // with the tag "layout/journal_layout_0" it gets a SpinnerListBindingImpl, and any other
        // tag throws.
        switch (localizedLayoutId) {
            case LAYOUT_GARAGELAYOUT:
                if ("layout/garage_layout_0".equals(tag)) {
                    return new RecordsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for garage_layout is invalid. Received: " + tag);
            case LAYOUT_INPUTVEHICLEBODY:
                if ("layout/input_vehicle_body_0".equals(tag)) {
                    return new EditFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for input_vehicle_body is invalid. Received: " + tag);
            case LAYOUT_INPUTFUELRECORDBODY:
                if ("layout/input_fuel_record_body_0".equals(tag)) {
                    return new AddFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for input_fuel_record_body is invalid. Received: " + tag);
            // Only code 4 can reach default, since LAYOUT_IDS holds no other value above 0.
            default:
                if ("layout/journal_layout_0".equals(tag)) {
                    return new SpinnerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for journal_layout is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the reverse lookup: a tag maps to the R.layout id, not to the local code, and an
        // unknown tag gives 0.
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Nothing here reads binding variables by name.
        return null;
    }

    public static class LayoutTags {
        /**
         * Holds exactly the four tags that getDataBinder accepts, each ending in _0.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(4);

        static {
            layoutTags.put("layout/garage_layout_0", R.layout.garage_layout);
            layoutTags.put("layout/input_vehicle_body_0", R.layout.input_vehicle_body);
            layoutTags.put("layout/input_fuel_record_body_0", R.layout.input_fuel_record_body);
            layoutTags.put("layout/journal_layout_0", R.layout.journal_layout);
        }
    }
}
