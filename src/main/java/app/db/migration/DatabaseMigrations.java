/*
 * Holds the Room migrations as one shared static array and logs the version range of each
 * migration it is given.
 */
package app.db.migration;

import androidx.room.migration.Migration;

import ai.galtenor.feedbackagent.ui.Helpers;

import logging.Logger2;

import schema.VersionMigration;

public final class DatabaseMigrations {
    public static final Migration[] MIGRATIONS = new Migration[]{
            new VersionMigration(7),
            new VersionMigration(8)
    };

    /**
     * The message joins the fixed text with the migration's own startVersion and endVersion.
     */
    public static final void logMigration(Migration migration) {
        Logger2.logger.log(Helpers.concatStringIntStringInt("Migrating SQLite from ", migration.startVersion, " -> ", migration.endVersion));
    }
}
