/*
 * Supplies the LiveData list of all vehicle records for a repository. If repo.localDbClient is
 * still null, it is first filled from LocalDb.COMPANION.getInstance with the application, and the
 * list is then read through Repository.getLocalDb.
 */
package app.fuel.repo;

import com.zenvorio.garratec.database.LocalDb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VehicleRecordDaoProvider extends Lambda implements Function0 {
  public final Repository repository;

  public VehicleRecordDaoProvider(Repository repository) {
    super(0);
    this.repository = repository;
  }

  @Override  public Object invoke() {
    Repository repo = this.repository;
    if (repo.localDbClient == null) {
      repo.localDbClient = LocalDb.COMPANION.getInstance(repo.application);
    }
    return Repository.getLocalDb(this.repository).vehicleRecordDao().getAll();
  }
}
