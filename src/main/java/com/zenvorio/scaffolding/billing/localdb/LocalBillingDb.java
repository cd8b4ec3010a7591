package com.zenvorio.scaffolding.billing.localdb;

import e.u.k;

/**
 * Abstract billing database. Table creation and schema checks live in LocalBillingDb_Impl.
 */
public abstract class LocalBillingDb extends k {

}
