package app.rate.model;

/**
 * Stores a rate status as 0 = Later, 1 = Rated, 2 = Never, the codes that AppRateRequestDaoImpl
 * reads back.
 */
public final class RateStatusConverter {

    public int fromRateStatus(RateStatus status) {
        return status.ordinal();
    }
}
