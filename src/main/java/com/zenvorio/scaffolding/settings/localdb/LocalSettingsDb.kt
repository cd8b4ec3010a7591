package com.zenvorio.scaffolding.settings.localdb

import androidx.room.RoomDatabase
import app.rate.model.AppRateRequestDao

/**
 * The settings database `settings_db`, holding the single-row `app_rate_request` table. Its
 * tables and schema check live in LocalSettingsDb_Impl.
 */
abstract class LocalSettingsDb : RoomDatabase() {

    abstract fun appRateRequestDao(): AppRateRequestDao

    companion object {
        /** The one database of the process, built by RateRepository under this object's lock. */
        @Volatile
        var INSTANCE: LocalSettingsDb? = null
    }
}
