/*
 * Holds one fuel entry for a vehicle: date, distance, fuel and price, each nullable. complete is
 * fixed at construction and is true only when all four are non-null. equals and hashCode use
 * vehicleId and those four fields only, ignoring id.
 */
package app.fuel.repo;

import kotlin.jvm.internal.Intrinsics;

public final class GarraTec implements java.io.Serializable {

	/**
	 * Left at 0 by the constructor; readers assign it after construction.
	 */
	public long id;
	public final long vehicleId;
	public final Long date;
	public final Double distance;
	public final Double fuel;
	public final Double price;
	public final boolean complete;

	public GarraTec(long vehicleId, Long date, Double distance, Double fuel, Double price) {
		this.vehicleId = vehicleId;
		this.date = date;
		this.distance = distance;
		this.fuel = fuel;
		this.price = price;
		this.complete = (this.date != null && this.distance != null && this.fuel != null && this.price != null);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GarraTec)) return false;
		GarraTec vr = (GarraTec)other;
		// Doubles compare through Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
		return this.vehicleId == vr.vehicleId && Intrinsics.areEqual(this.date, vr.date) && Intrinsics.areEqual(this.distance, vr.distance) && Intrinsics.areEqual(this.fuel, vr.fuel) && Intrinsics.areEqual(this.price, vr.price);
	}

	@Override
	public int hashCode() {
		// Example: vehicleId 1 with all four fields null gives 1, then 31, 961, 29791 and finally
		// 923521.
		int result = Long.hashCode(this.vehicleId);
		result = (result * 31) + (date != null ? date.hashCode() : 0);
		result = (result * 31) + (distance != null ? distance.hashCode() : 0);
		result = (result * 31) + (fuel != null ? fuel.hashCode() : 0);
		result = (result * 31) + (price != null ? price.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GarraTec(");
		sb.append("vehicleId=").append(this.vehicleId);
		sb.append(", date=").append(date);
		sb.append(", distance=").append(distance);
		sb.append(", fuel=").append(fuel);
		sb.append(", price=").append(price);
		sb.append(")");
		return sb.toString();
	}
}
