package e.u;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/** Stand-in for androidx.room.InvalidationTracker under its R8 name; {@code b} is createLiveData. */
public class j extends InvalidationTracker {

  public j(RoomDatabase database, Map<String, String> shadowTablesMap,
      Map<String, Set<String>> viewTables, String... tableNames) {
    super(database, shadowTablesMap, viewTables, tableNames);
  }

  public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
    return createLiveData(tableNames, inTransaction, computeFunction);
  }
}
