/*
 * Adds statement execution to SqliteProgram, keeping a typed SQLiteStatement reference for
 * executeUpdateDelete, which returns the affected row count.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgram {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
