/*
 * Wraps a compiled SQLiteProgram so values can be bound by parameter index and the program closed;
 * indices follow SQLite's one-based numbering.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class SqliteProgram implements Closeable {

    public final SQLiteProgram program;

    public SqliteProgram(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }

    /**
     * Takes the value before the index, unlike bindLong and bindBlob; bindString shares this
     * order.
     */
    public final void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    public final void bindString(String value, int index) {
        program.bindString(index, value);
    }
}
