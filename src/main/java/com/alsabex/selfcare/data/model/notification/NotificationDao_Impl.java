/*
 * Implements the notification DAO by hand over Room. Inserts go through
 * NotificationInsertionAdapter, and both queries turn rows into models through
 * NotificationQueryCallable, which is given this DAO so it can use the converters. The two bulk
 * updates share the run helper, which borrows a prepared statement, runs it in a transaction and
 * returns the changed row count. getAll is the one reactive method; every other method does its
 * work synchronously on the caller's thread.
 */
package com.alsabex.selfcare.data.model.notification;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

/**
 * NotificationDao over the `notifications` table of the database: writes run in a transaction (whose end tells
 * the invalidation tracker), getAll reads again each time the table changes.
 */
public final class NotificationDao_Impl implements NotificationDao {

    public final RoomDatabase database;
    public final InstantConverter instantConverter = new InstantConverter();
    public final NotificationTypeConverter notificationTypeConverter = new NotificationTypeConverter();
    private final NotificationInsertionAdapter insertionAdapter;
    private final NotificationSharedStatement setAllRead;
    private final NotificationSharedStatement deleteAll;

    public NotificationDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new NotificationInsertionAdapter(this, database);
        // The second argument selects which update each shared statement runs, so setAllRead and
        // deleteAll are told apart only by 0 and 1.
        this.setAllRead = new NotificationSharedStatement(database, 0);
        this.deleteAll = new NotificationSharedStatement(database, 1);
    }

    @Override
    public Flowable<List<NotificationModel2>> getAll() {
        // Only the 200 newest rows reach this stream; older notifications stay in the table but
        // are never emitted here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notifications ORDER BY datetime(date) DESC LIMIT 200", 0);
        // The same Maybe is reused for every change notification, so each subscription to it runs
        // the query again and reads the current rows.
        Maybe<List<NotificationModel2>> rows = Maybe.fromCallable(new NotificationQueryCallable(this, query));
        // LATEST keeps only the newest unsent change notification when the downstream falls
        // behind.
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("notifications") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // Disposing the subscription removes the observer, so the tracker stops calling into a
            // finished emitter.
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            // This first emission makes a new subscriber read the table at once, without waiting
            // for a write. Its value is ignored by flatMapMaybe.
            emitter.onNext(observer);
        }, BackpressureStrategy.LATEST);
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        // Subscribing, unsubscribing and the per-change queries all run on the database's query
        // executor, not the caller's thread.
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(change -> rows);
    }

    @Override
    public long add(NotificationModel2 model) {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // finally then either commits, or rolls back and lets the exception propagate.
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(model);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Long> addAll(List<NotificationModel2> models) {
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure on any model rolls back
            // the models already inserted.
            List<Long> ids = insertionAdapter.insertAndReturnIdsList(models);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<NotificationModel2> getUnreadNotifications() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE read = 0 ORDER BY datetime(date) DESC", 0);
        // Unlike getAll, this has no row limit and runs synchronously on the caller's thread.
        return (List<NotificationModel2>) new NotificationQueryCallable(this, query).call();
    }

    @Override
    public int setAllNotificationsAsRead() {
        return run(setAllRead);
    }

    @Override
    public int deleteAll() {
        return run(deleteAll);
    }

    /**
     * Returns the number of rows the statement changed, for example 0 when the table is empty.
     */
    private int run(NotificationSharedStatement shared) {
        SupportSQLiteStatement statement = shared.acquire();
        database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement can be
            // borrowed again by the next call.
            shared.release(statement);
        }
    }
}
