/*
 * Saves the app-rate record and exposes it as observable LiveData.
 */
package app.rate.model;

import androidx.lifecycle.LiveData;

public interface AppRateRequestDao {

    void save(AppRateRequest appRateRequest);

    LiveData<AppRateRequest> observe();
   }
