/*
 * Keeps one RateRepository per process. It opens a shared settings database on first use of
 * ratePrompt, then returns the DAO's observe() result. updateAppRateStatus stores a timestamped
 * answer on an IO scope.
 */
package app.rate

import android.app.Application
import androidx.room.Room
import app.rate.model.AppRateRequest
import app.rate.model.RateStatus
import com.zenvorio.scaffolding.settings.localdb.LocalSettingsDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class RateRepository(private val application: Application) {

    /**
     * Set only inside the ratePrompt initializer, so reading it earlier throws.
     */
    lateinit var localSettingsClient: LocalSettingsDb

    @JvmField
    val ratePrompt = lazy {
        if (!::localSettingsClient.isInitialized) {
            // Shared database instance, created once under the companion lock
            localSettingsClient = LocalSettingsDb.INSTANCE ?: synchronized(LocalSettingsDb) {
                // Checking again inside the lock stops two threads from each building a database;
                // destructive migration rebuilds tables when no migration matches.
                LocalSettingsDb.INSTANCE ?: Room.databaseBuilder(
                    application.applicationContext,
                    LocalSettingsDb::class.java,
                    "settings_db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { LocalSettingsDb.INSTANCE = it }
            }
        }
        localSettingsClient.appRateRequestDao().observe()
    }

    /**
     * Each call gets a fresh scope with its own Job, so caller cancellation doesn't stop the
     * write; the returned Job is its only handle.
     */
    fun updateAppRateStatus(status: RateStatus) = CoroutineScope(Job() + Dispatchers.IO).launch {
        val calendar = Calendar.getInstance()
        AppRateRequest(status,
            calendar.time)
            .apply {
                withContext(Dispatchers.IO) {
                    InsertSettingsContinuation(this@RateRepository, this@apply, null)
                        .invokeSuspend(Unit)
                }
            }
    }

    companion object {

        @Volatile
        @JvmField
        var instance: RateRepository? = null

        /**
         * Only the first caller's Application is kept.
         */
        fun getInstance(application: Application) = instance ?: synchronized(this) {
            instance ?: RateRepository(application)
                .also { instance = it }
        }
    }
}
