/*
 * Room database type whose tables and open logic LocalBillingDb_Impl supplies.
 */
package com.zenvorio.scaffolding.billing.localdb;

import androidx.room.RoomDatabase;

public abstract class LocalBillingDb extends RoomDatabase {

}
