package com.zenvorio.garratec.ui.garage;

import androidx.activity.ComponentActivity;

import e.m.b.m;

import f.l.a.a;
import f.l.b.f_2;
import f.l.b.g;

/**
 * This is the second lazily called provider for the view model lookup; its value is read from the
 * host activity on each call.
 */
public final class ActivityStoreProvider extends g implements a {

    private final m fragment;

    public ActivityStoreProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        ComponentActivity activity = fragment.o0();
        f_2.d(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }
}
