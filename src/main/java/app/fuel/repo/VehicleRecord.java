/*
 * Names one vehicle. equals, hashCode and toString all use only the name, so two records with the
 * same name but different ids are equal.
 */
package app.fuel.repo;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleRecord implements java.io.Serializable {

	/**
	 * Left at 0 until a reader assigns it after construction.
	 */
	public long id;
	public final String name;

	public VehicleRecord(String name) {
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof VehicleRecord)) return false;
		VehicleRecord vr = (VehicleRecord)other;
		return Intrinsics.areEqual(this.name, vr.name);
	}

	@Override
	public int hashCode() {
		return name != null ? name.hashCode() : 0;
	}

	@Override
	public String toString() {
		return name;
	}
}
