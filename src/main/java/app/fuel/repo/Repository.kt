package app.fuel.repo

import android.app.Application
import com.zenvorio.garratec.database.LocalDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every operation suspends its caller until the matching command has run on Dispatchers.IO.
 */
class Repository private constructor(@JvmField val application: Application) {

    /**
     * Stays unset until a DAO provider first runs; reading it before then throws.
     */
    lateinit var localDbClient: LocalDb

    /** All fuel records, newest first, made on first use. */
    @JvmField
    val garraTecDao = lazy(GarraTecDaoProvider(this))

    /** All vehicles in id order, made on first use. */
    @JvmField
    val allVehicleRecords = lazy(VehicleRecordDaoProvider(this))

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
                this@Repository,
                garraTec, null
            ).invokeSuspend(Unit)
        }
    }

    /**
     * The expression body returns the new row id; addVehicleRecord discards it.
     */
    private suspend fun insertVehicleRecord(vehicleRecord: VehicleRecord) =
        withContext(Dispatchers.IO) {
            InsertVehicleRecordCoroutine(
                this@Repository,
                vehicleRecord, null
            ).invokeSuspend(Unit)
        }

    private suspend fun deleteGarraTecById(recordId: Long) {
        withContext(Dispatchers.IO) {
            DeleteGarraTecCoroutine(
                this@Repository,
                recordId, null
            ).invokeSuspend(Unit)
        }
    }

    private suspend fun deleteVehicleRecordById(recordId: Long) {
        withContext(Dispatchers.IO) {
            DeleteVehicleRecordCoroutine(
                this@Repository,
                recordId, null
            ).invokeSuspend(Unit)
        }
    }

    private suspend fun updateGarraTec(garraTec: GarraTec) {
        withContext(Dispatchers.IO) {
            UpdateGarraTecCoroutine(
                this@Repository,
                garraTec, null
            ).invokeSuspend(Unit)
        }
    }

    private suspend fun updateVehicleRecord(vehicleRecord: VehicleRecord) {
        withContext(Dispatchers.IO) {
            UpdateVehicleRecordCoroutine(
                this@Repository,
                vehicleRecord, null)
                .invokeSuspend(Unit)
        }
    }

    companion object {
        @Volatile
        private var instance: Repository? = null

        /**
         * The second check inside the lock stops two threads from each creating a Repository.
         * Only the first caller's Application is kept, and later arguments are ignored.
         */
        fun getInstance(application: Application): Repository = instance ?: synchronized(this) {
            instance ?: Repository(application).also { instance = it }
        }

        /** The database of the repository; throws while no DAO provider has opened it. */
        @JvmStatic
        fun getLocalDb(repository: Repository): LocalDb = repository.localDbClient
    }
}
