package app.core.scaffold.billing.model;

/** A DAO type of the billing database, registered by LocalBillingDb_Impl; it has no members. */
public interface SkuModel {
}
