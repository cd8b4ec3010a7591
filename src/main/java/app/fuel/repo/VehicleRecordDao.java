/*
 * Declares write operations on vehicle records, with a long result from insert, and a LiveData of
 * all records.
 */
package app.fuel.repo;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface VehicleRecordDao {

	long insert(VehicleRecord vehicleRecord);

	void update(VehicleRecord vehicleRecord);

	void deleteById(long id);

	LiveData<List<VehicleRecord>> getAll();
}
