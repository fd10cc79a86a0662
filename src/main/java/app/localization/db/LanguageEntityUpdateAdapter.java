/*
 * Room update adapter that copies a LanguageEntity's id, key and value onto the row whose _id
 * equals the entity's id; UPDATE OR ABORT makes a constraint conflict fail that statement and undo
 * its changes.
 */
package app.localization.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.alsabex.localization.db.entities.LanguageEntity;

import d2.n_2;

public final class LanguageEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `language` SET `_id` = ?,`key` = ?,`value` = ? WHERE `_id` = ?";
    }

    /**
     * Parameter 4 repeats the id for the WHERE clause; a null value is bound as SQL NULL.
     */
    @Override
    public final void bind(n_2 statement, Object item) {
        LanguageEntity languageEntity = (LanguageEntity) item;
        statement.bindLong(1, languageEntity.getId());
        statement.bindString(2, languageEntity.getKey());
        if (languageEntity.getValue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, languageEntity.getValue());
        }
        statement.bindLong(4, languageEntity.getId());
    }

    public LanguageEntityUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
