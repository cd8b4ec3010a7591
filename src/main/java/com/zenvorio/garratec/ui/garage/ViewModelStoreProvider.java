package com.zenvorio.garratec.ui.garage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import e.m.b.m;

import f.l.a.a;
import f.l.b.f_2;
import f.l.b.g;

/**
 * Supplies the store taken from the host activity, so the view model is looked up at activity
 * scope rather than per fragment.
 */
public final class ViewModelStoreProvider extends g implements a {

    private final m fragment;

    public ViewModelStoreProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        ComponentActivity activity = fragment.o0();
        f_2.d(activity, "requireActivity()");
        ViewModelStore requireActivity = activity.getViewModelStore();
        f_2.d(requireActivity, "requireActivity().viewModelStore");
        return requireActivity;
    }
}
