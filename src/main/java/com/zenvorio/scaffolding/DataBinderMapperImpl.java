/*
 * getLayoutId turns a root view's tag into a layout resource through LayoutTags. getDataBinder
 * turns that resource, through LAYOUT_IDS, into an AboutBindingImpl after checking the tag again.
 * The two static tables must stay in step, keyed on the same layout and tag, or a known layout
 * will either be unmapped or rejected.
 */
package com.zenvorio.scaffolding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBindingImpl;

import com.zenvorio.garratec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and tags to bindings for the single layout in this module. Other layouts are
 * left to the mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local index must be positive, because SparseIntArray.get returns 0 for a missing key and
     * 0 is read as not handled here.
     */
    private static final int LAYOUT_ABOUTLAYOUT = 1;

    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);
    static {
        LAYOUT_IDS.put(R.layout.about_layout, LAYOUT_ABOUTLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper from the data binding library is added as a dependency, so its
        // bindings resolve alongside this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // An unknown layout id yields 0 from the array and falls through to null, so another
        // mapper can try it.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ABOUTLAYOUT: {
                    // The tag must equal "layout/about_layout_0" exactly; a layout with the right
                    // id but another tag throws instead of returning null.
                    if ("layout/about_layout_0".equals(tag)) {
                        return new AboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for about_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 is the answer for a missing or unknown tag.
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has several root views.
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Nothing here reads binding variables by name.
        return null;
    }

    public static class LayoutTags {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(1);

        static {
            layoutTags.put("layout/about_layout_0", R.layout.about_layout);
        }
    }
}
