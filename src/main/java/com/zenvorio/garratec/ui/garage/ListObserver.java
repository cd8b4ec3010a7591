/*
 * Passes each vehicle list a LiveData emits to the InventoryHolder adapter. A null value is
 * ignored, so the adapter keeps its previous items.
 */
package com.zenvorio.garratec.ui.garage;

import androidx.lifecycle.Observer;

import app.fuel.repo.VehicleRecord;

import java.util.List;

public final class ListObserver<T> implements Observer {

    private final InventoryHolder holder;

    public ListObserver(InventoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object value) {
        List<VehicleRecord> vehicles = (List<VehicleRecord>) value;
        if (vehicles != null) {
            holder.setItems(vehicles);
        }
    }
}
