package e.u.s;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.room.util.TableInfo under its R8 name, holding the real one; equal when
 * the real ones are. {@code a(database, table)} reads a table's schema; {@code a} Column,
 * {@code b_2} ForeignKey, {@code d_2} Index.
 */
public final class c_2 {
  private final TableInfo info;

  private c_2(TableInfo info) {
    this.info = info;
  }

  public c_2(String name, Map<String, ? extends a> columns, Set<? extends b_2> foreignKeys,
      Set<? extends d_2> indices) {
    Map<String, TableInfo.Column> realColumns = new HashMap<>();
    for (Map.Entry<String, ? extends a> column : columns.entrySet()) {
      realColumns.put(column.getKey(), column.getValue().column);
    }
    Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
    for (b_2 foreignKey : foreignKeys) {
      realForeignKeys.add(foreignKey.foreignKey);
    }
    // No index stand-in is ever made: the generated code passes empty sets of them.
    this.info = new TableInfo(name, realColumns, realForeignKeys, new HashSet<TableInfo.Index>());
  }

  public static c_2 a(e.w.a.b_2 database, String tableName) {
    return new c_2(TableInfo.read(database.a, tableName));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof c_2 && info.equals(((c_2) other).info);
  }

  @Override
  public int hashCode() {
    return info.hashCode();
  }

  @Override
  public String toString() {
    return info.toString();
  }

  public static final class a {
    final TableInfo.Column column;

    public a(String name, String type, boolean notNull, int primaryKeyPosition,
        String defaultValue, int createdFrom) {
      this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
  }

  public static final class b_2 {
    final TableInfo.ForeignKey foreignKey;

    public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
        List<String> referenceColumnNames) {
      this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames,
          referenceColumnNames);
    }
  }

  public static final class d_2 {
    private d_2() {
    }
  }
}
