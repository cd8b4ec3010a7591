package com.zenvorio.garratec.ui.garage;

import app.fuel.repo.VehicleRecord;

import e.o.o;

import java.util.List;

/**
 * Forwards each emitted vehicle list to the adapter. A null emission is ignored.
 */
public final class ListObserver<T> implements o {

    private final InventoryHolder holder;

    public ListObserver(InventoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void c(Object value) {
        // Unchecked cast: a value that is not a List throws ClassCastException.
        List<VehicleRecord> vehicles = (List<VehicleRecord>) value;
        if (vehicles != null) {
            holder.setItems(vehicles);
        }
    }
}
