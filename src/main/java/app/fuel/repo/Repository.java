package app.fuel.repo;

import android.app.Application;

import com.zenvorio.garratec.database.LocalDb;

public final class Repository {

  public static final Companion companion = new Companion(null);
  /**
   * volatile so the unsynchronized first read in getInstance sees a fully built instance.
   */
  public static volatile Repository instance;
  public final Application application;
  /**
   * Stays null until a DAO provider first runs. getLocalDb never returns null; it returns this
   * field or ends in a throw.
   */
  public LocalDb localDb;
  public final f.a vehicleRecordDao;
  public final f.a garraTecDao;

  public Repository(Application application, f.l.b.d_2 marker) {
    this.application = application;
    this.garraTecDao = b.c.a.a.a.D(new GarraTecDaoProvider(this));
    this.vehicleRecordDao = b.c.a.a.a.D(new VehicleRecordDaoProvider(this));
  }

  public static final LocalDb getLocalDb(Repository repository) {
    LocalDb db = repository.localDb;
    if (db != null) {
      return db;
    } else {
      f.l.b.f_2.i("localDbClient");
      throw null;
    }
  }

  public static final class Companion {

    public final Repository getInstance(Application application) {
      f.l.b.f_2.e(application, "application");
      Repository instance = Repository.instance;
      if (instance == null) {
        // The second check inside the lock stops two threads from each creating a Repository.
        synchronized (this) {
          instance = Repository.instance;
          if (instance == null) {
            // Only the first caller's Application is kept, and later arguments are ignored.
            instance = new Repository(application, null);
            Repository.instance = instance;
          }
        }
      }
      return instance;
    }

    public Companion(f.l.b.d_2 marker) {
    }
  }
}
