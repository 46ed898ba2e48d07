// Stand-in for ActiveAndroid's TableInfo: a model's table, id column and column fields, read from its annotations.
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {

    private final String tableName;
    private final String idName;
    /** Column fields of the class and its superclasses, in declaration order. */
    private final Map<Field, String> columnNames = new LinkedHashMap<Field, String>();
    /** A column field that names the id column (e.g. province_id in provinces), or null. */
    private Field idField;

    public TableInfo(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        if (table == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Table");
        }
        tableName = table.name();
        idName = table.id();
        List<Class<?>> chain = new ArrayList<Class<?>>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                String name = column.name().isEmpty() ? field.getName() : column.name();
                if (name.equalsIgnoreCase(idName)) {
                    // SQLite column names ignore case: "ID" and the default "Id" are one column.
                    idField = field;
                    name = idName;
                }
                columnNames.put(field, name);
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    public String getIdName() {
        return idName;
    }

    public Field getIdField() {
        return idField;
    }

    public Collection<Field> getFields() {
        return columnNames.keySet();
    }

    public String getColumnName(Field field) {
        return columnNames.get(field);
    }

    /** CREATE TABLE IF NOT EXISTS with the id column as INTEGER PRIMARY KEY and one column per field. */
    String createTableSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (")
                .append(idName).append(" INTEGER PRIMARY KEY");
        if (idField != null && idField.getAnnotation(Column.class).unique()) {
            sb.append(" ON CONFLICT ").append(idField.getAnnotation(Column.class).onUniqueConflict());
        }
        sb.append(" AUTOINCREMENT");
        for (Map.Entry<Field, String> e : columnNames.entrySet()) {
            if (e.getKey() == idField) {
                continue;
            }
            Column column = e.getKey().getAnnotation(Column.class);
            sb.append(", ").append(e.getValue()).append(' ').append(sqlType(e.getKey().getType()));
            if (column.unique()) {
                sb.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict());
            }
        }
        return sb.append(')').toString();
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == Double.class || t == double.class || t == Float.class || t == float.class) {
            return "REAL";
        }
        return "INTEGER";
    }
}
