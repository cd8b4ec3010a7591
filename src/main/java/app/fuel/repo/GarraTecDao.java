/*
 * Declares write operations on GarraTec entries and LiveData queries over all entries or over one
 * vehicle's entries.
 */
package app.fuel.repo;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface GarraTecDao {

	void insert(GarraTec garraTec);

	void update(GarraTec garraTec);

	void deleteById(long id);

	LiveData<List<GarraTec>> getAll();

	LiveData<List<GarraTec>> getByVehicleId(long vehicleId);
}
