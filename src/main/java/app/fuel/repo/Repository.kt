package app.fuel.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every operation suspends its caller until the matching command's execute() has run on
 * Dispatchers.IO.
 */
class Repository {

    suspend fun addGarraTec(garraTec: GarraTec) {
        withContext(Dispatchers.IO) {
            insertGarraTec(garraTec)
        }
    }

    suspend fun addVehicleRecord(vehicleRecord: VehicleRecord) {
        withContext(Dispatchers.IO) {
            insertVehicleRecord(vehicleRecord)
        }
    }

    /**
     * Only the id is used; the other fields of the record are ignored.
     */
    suspend fun deleteGarraTec(garraTec: GarraTec) {
        withContext(Dispatchers.IO) {
            deleteGarraTecById(garraTec.id)
        }
    }

    /**
     * As with fuel records, deletion goes by id alone.
     */
    suspend fun deleteVehicleRecord(vehicleRecord: VehicleRecord) {
        withContext(Dispatchers.IO) {
            deleteVehicleRecordById(vehicleRecord.id)
        }
    }

    suspend fun editGarraTec(garraTec: GarraTec) {
        withContext(Dispatchers.IO) {
            updateGarraTec(garraTec)
        }
    }

    suspend fun editVehicleRecord(vehicleRecord: VehicleRecord) {
        withContext(Dispatchers.IO) {
            updateVehicleRecord(vehicleRecord)
        }
    }

    /**
     * A new command object is built per call, bound to this repository.
     */
    private suspend fun insertGarraTec(garraTec: GarraTec) {
        withContext(Dispatchers.IO) {
            InsertGarraTecCoroutine(
                repository = this@Repository,
                garraTec = garraTec
            ).execute()
        }
    }

    /**
     * The expression body returns whatever execute() returns; addVehicleRecord discards it.
     */
    private suspend fun insertVehicleRecord(vehicleRecord: VehicleRecord) =
        withContext(Dispatchers.IO) {
            InsertVehicleRecordCoroutine(
                repository = this@Repository,
                vehicleRecord = vehicleRecord
            ).execute()
        }

    private suspend fun deleteGarraTecById(recordId: Long) {
        withContext(Dispatchers.IO) {
            DeleteGarraTecCoroutine(
                repository = this@Repository,
                recordId = recordId
            ).execute()
        }
    }

    private suspend fun deleteVehicleRecordById(recordId: Long) {
        withContext(Dispatchers.IO) {
            DeleteVehicleRecordCoroutine(
                repository = this@Repository,
                recordId = recordId
            ).execute()
        }
    }

    private suspend fun updateGarraTec(garraTec: GarraTec) {
        withContext(Dispatchers.IO) {
            UpdateGarraTecCoroutine(
                repository = this@Repository,
                garraTec = garraTec
            ).execute()
        }
    }

    private suspend fun updateVehicleRecord(vehicleRecord: VehicleRecord) {
        withContext(Dispatchers.IO) {
            UpdateVehicleRecordCoroutine(
                repository = this@Repository,
                vehicleRecord = vehicleRecord)
                .execute()
        }
    }
}
