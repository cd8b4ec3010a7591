/*
 * Adapter for the garage list. A click on a row opens a popup menu anchored at that row, and a
 * GarageMenuListener bound to the fragment and the clicked record handles the chosen entry.
 */
package com.zenvorio.garratec.ui.garage;

import android.view.View;
import android.widget.PopupMenu;

import app.fuel.repo.VehicleRecord;
import app.ui.garage.GarageMenuListener;
import app.ui.garage.VehicleAdapter;

import com.zenvorio.garratec.R;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryHolder extends VehicleAdapter {

    private final GarageFragment garageFragment;

    public InventoryHolder(GarageFragment fragment) {
        garageFragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object item) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The cast assumes every adapter item is a VehicleRecord; any other item type throws
        // ClassCastException.
        VehicleRecord record = (VehicleRecord) item;
        Intrinsics.checkNotNullParameter(record, "item");

        PopupMenu menu = new PopupMenu(garageFragment.getContext(), view);
        menu.getMenuInflater().inflate(R.menu.vehicle_record_context_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(new GarageMenuListener(garageFragment, record));
        menu.show();

    }
}
