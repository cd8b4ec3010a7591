package app.fuel.repo;

import com.zenvorio.garratec.database.LocalDb;

public final class VehicleRecordDaoProvider extends f.l.b.g implements f.l.a.a {
  public final Repository repository;

  public VehicleRecordDaoProvider(Repository repository) {
    super(0);
    this.repository = repository;
  }

  @Override  public Object a() {
    Repository repo = this.repository;
    // Creates localDb on first use by either provider; later calls reuse the same instance.
    if (repo.localDbClient == null) {
      repo.localDbClient = LocalDb.COMPANION.getInstance(repo.application);
    }
    return Repository.getLocalDb(this.repository).vehicleRecordDao().getAll();
  }
}
