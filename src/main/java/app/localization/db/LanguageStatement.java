/*
 * Shared Room statement whose SQL is fixed by kind at construction: set one key's value, delete
 * every language row, or zero the table's sqlite_sequence counter.
 */
package app.localization.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LanguageStatement extends SharedSQLiteStatement {
    // 0: update a value by key, 1: delete all rows, other: reset the id sequence
    public final int kind;

    public LanguageStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {

            case 0: {
                return "UPDATE language SET value = ? WHERE `key` = ?";
            }
            case 1: {
                return "DELETE FROM language";
            }
            // Any kind other than 0 or 1, negatives included, lands here.
            default: {
                return "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'language'";
            }
        }
    }
}
