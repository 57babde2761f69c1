/*
 * Wraps an SQLiteDatabase so callers run SQL, manage transactions and close it through one object;
 * most methods forward directly, while queries go through a cursor factory built from a query
 * object.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.persistence.ArgsBinding;
import app.persistence.BundleComponent;
import app.persistence.SqlQuery;

public final class DatabaseWrapper implements BundleComponent {

    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    public Cursor rawQuery(String sql) {
        // Wraps the plain SQL text in an ArgsBinding with a null second argument, so raw and bound
        // queries share one path.
        return rawQueryWithBinder(new ArgsBinding((Object) sql, (Cloneable) null));
    }

    public Cursor rawQueryWithBinder(SqlQuery query) {
        QueryCursorFactory factory = new QueryCursorFactory(query);
        // No selection arguments are handed to SQLite here; the query object reaches SQLite only
        // through the factory.
        return database.rawQueryWithFactory(factory, query.getSql(), EMPTY_ARGS, null);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public String getPath() {
        return database.getPath();
    }

    @Override
    public void close() {
        database.close();
    }

    // --- Constants ---

    public static final String[] EMPTY_ARGS = new String[0];
}
