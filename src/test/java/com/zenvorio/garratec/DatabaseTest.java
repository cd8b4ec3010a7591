/*
 * Robolectric tests of the app's fuel database. Two tests write an old-version local_db file by
 * hand and expect LocalDb to move its single fuel record onto a vehicle named Car 1. One test
 * checks that a fresh database has both tables. The last drives the repository's add, edit and
 * delete blocks the way the screens launch them. Results are read back with plain SQL through
 * LocalDb's open helper.
 */
package com.zenvorio.garratec;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.fuel.repo.AddGarraTecContinuation;
import app.fuel.repo.AddVehicleRecordContinuation;
import app.fuel.repo.DeleteGarraTecContinuation;
import app.fuel.repo.DeleteVehicleRecordContinuation;
import app.fuel.repo.EditGarraTecContinuation;
import app.fuel.repo.GarraTec;
import app.fuel.repo.Repository;
import app.fuel.repo.VehicleRecord;

import com.zenvorio.garratec.database.LocalDb;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void forget() {
    // Runs before each test; the migration tests need the local_db file they write to be what
    // LocalDb opens next.
    Screens.forgetDatabases();
  }

  /** Rows of a query on the app's database, as "a|b" strings, opening it as the app does. */
  private String query(String sql) {
    LocalDb db = LocalDb.COMPANION.getInstance(app);
    StringBuilder rows = new StringBuilder();
    try (Cursor cursor = db.getOpenHelper().getWritableDatabase().query(sql)) {
      while (cursor.moveToNext()) {
        for (int column = 0; column < cursor.getColumnCount(); column++) {
          // Columns are joined by | and rows by ;. A SQL NULL comes back from getString as null,
          // which StringBuilder appends as the text null, so two rows of id, date and price give
          // 1|2000|1.5;2|1000|null.
          rows.append(column > 0 ? "|" : rows.length() > 0 ? ";" : "").append(cursor.getString(column));
        }
      }
    }
    return rows.toString();
  }

  private void oldDatabase(int version, String fuelRecordTable) {
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("local_db"), null);
    old.execSQL(fuelRecordTable);
    old.execSQL("INSERT INTO fuel_record (date, distance, fuel, price) VALUES (1000, 500.5, 40.25, 1.5)");
    // setVersion writes SQLite's user_version, which Room reads as the schema version to migrate
    // from.
    old.setVersion(version);
    old.close();
  }

  private static final String JOINED = "SELECT v.id, v.name, f.date, f.distance, f.fuel, f.price"
      + " FROM fuel_record f JOIN vehicle_record v ON v.id = f.vehicleId";

  @Test
  public void migratesVersion1ToTheFirstVehicle() {
    oldDatabase(1, "CREATE TABLE fuel_record (id INTEGER PRIMARY KEY, date INTEGER, distance REAL, fuel REAL, price REAL)");
    assertEquals("1|Car 1|1000|500.5|40.25|1.5", query(JOINED));
  }

  @Test
  public void migratesVersion2ToTheFirstVehicle() {
    oldDatabase(2, "CREATE TABLE fuel_record (id INTEGER NOT NULL, date INTEGER, distance REAL, fuel REAL, price REAL, PRIMARY KEY(id))");
    assertEquals("1|Car 1|1000|500.5|40.25|1.5", query(JOINED));
  }

  @Test
  public void createsANewDatabase() {
    assertEquals("fuel_record;vehicle_record",
        query("SELECT name FROM sqlite_master WHERE name IN ('fuel_record', 'vehicle_record') ORDER BY name"));
  }

  /** Launches a block on Job() + Dispatchers.IO, as the dialogs and menus do. */
  private static void launch(Function2 block) {
    CompletableJob job = JobKt.Job(null);
    // The job has no parent and is never joined, so launch returns at once and the block runs
    // later on an IO thread.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  private void waitFor(String expected, String sql) {
    // Re-runs the query inside waitUntil's condition until it matches, since each write lands
    // asynchronously.
    Screens.waitUntil(() -> expected.equals(query(sql)));
  }

  @Test
  public void storesEditsAndDeletesRecordsAndAVehicleTakesItsRecordsAlong() {
    Repository repository = Repository.Companion.getInstance(app);
    repository.allVehicleRecords.getValue();
    // launch calls the block's invoke, which builds a new copy through create with the real
    // completion, so the null completion passed here is never used.
    launch(new AddVehicleRecordContinuation(repository, new VehicleRecord("Car"), null));
    waitFor("1|Car", "SELECT id, name FROM vehicle_record");

    launch(new AddGarraTecContinuation(repository, new GarraTec(1, 2000L, 500.0, 40.0, 1.5), null));
    waitFor("1|2000|1.5", "SELECT id, date, price FROM fuel_record ORDER BY id");
    launch(new AddGarraTecContinuation(repository, new GarraTec(1, 1000L, 300.0, 20.0, null), null));
    waitFor("1|2000|1.5;2|1000|null", "SELECT id, date, price FROM fuel_record ORDER BY id");

    GarraTec edited = new GarraTec(1, 1000L, 300.0, 20.0, 2.5);
    // Setting id 2 points the edit at the second stored row; its fields are written over that row,
    // which moves the price from null to 2.5.
    edited.id = 2;
    launch(new EditGarraTecContinuation(repository, edited, null));
    waitFor("1|2000|1.5;2|1000|2.5", "SELECT id, date, price FROM fuel_record ORDER BY id");

    // Only the id is set; with every other field null, the delete is still expected to remove row
    // 1.
    GarraTec first = new GarraTec(1, null, null, null, null);
    first.id = 1;
    launch(new DeleteGarraTecContinuation(repository, first, null));
    waitFor("2|1000|2.5", "SELECT id, date, price FROM fuel_record ORDER BY id");

    VehicleRecord vehicle = new VehicleRecord("Car");
    vehicle.id = 1;
    launch(new DeleteVehicleRecordContinuation(repository, vehicle, null));
    waitFor("0", "SELECT COUNT(*) FROM vehicle_record");
    // No wait is needed here: the previous wait already saw the vehicle gone, and its fuel records
    // are expected to be gone with it by then.
    assertEquals("0", query("SELECT COUNT(*) FROM fuel_record"));
  }
}
