// Stand-in for the New Relic agent's SQLite hook (com.newrelic.agent.android:android-agent, not served by the
// registry): the called members only, passing straight through to the database.
package com.newrelic.agent.android.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteInstrumentation {
    private SQLiteInstrumentation() {
    }

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
