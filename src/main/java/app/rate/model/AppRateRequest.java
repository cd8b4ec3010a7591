/*
 * Holds the single app-rate record: a rating status and the time it was last updated. The DAO
 * writes it to the app_rate_request table and reads it back.
 */
package app.rate.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AppRateRequest {
    public int requestId ;

    public RateStatus status;

    public Date updated;

    public AppRateRequest(RateStatus status, Date updated) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(updated, "updated");
        // Every instance built here gets id 1, so saves replace one row instead of adding rows.
        requestId = 1; //only one record
        this.status = status;
        this.updated = updated;
    }


    /**
     * Equality compares status and updated only, so two records with different ids but the same
     * values are equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppRateRequest) {
                AppRateRequest other = (AppRateRequest)o;
                if (Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.updated, other.updated)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        RateStatus status = this.status;
        // The hash is status hash times 31 plus the date hash, and it uses the same two fields as
        // equals.
        int result = (status != null ? status.hashCode() : 0) * 31;
        Date updated = this.updated;
        return result + (updated != null ? updated.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AppRateRequest(status=").append(this.status).append(", ");
        return builder.append("updated=").append(this.updated).append(")").toString();
    }
}
