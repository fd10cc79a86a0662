/*
 * Keeps a notification list and its unread count observable. Both are filled from a local database
 * stream when the object is built, and replaced by remote results when syncNotifications runs.
 * Both paths set unreadCount before notifications, on the main thread. syncState moves to
 * SyncLoading and then to a SyncFinished that carries any error. Subscriptions held in disposables
 * end in onCleared.
 */
package com.alsabex.selfcare.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.v2.notif.data.NotificationRepository2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.CallbackCompletableObserver
import logging.Logger2

class NotificationViewModel(
  private val repository: NotificationRepository2
) : ViewModel() {

  private val disposables = CompositeDisposable()

  val notifications = MutableLiveData<List<NotificationModel2>>()
  val unreadCount = MutableLiveData<Int>()
  val syncState = MutableLiveData<SyncState>()

  fun markAllNotificationsAsRead() {
    // Errors are only logged; the completion action is empty.
    repository.markAllAsRead().subscribe(CallbackCompletableObserver({
      Logger2.error(it.message)
    }, {}))
  }

  init {
    Logger2.debug("Getting notifications from db")
    disposables.addDisposable(
      repository.localSource.notificationDao().getAll().toObservable().observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            // The count is set first, so an observer of notifications already reads the matching
            // unreadCount.
            countUnread(it)
            notifications.mutate(it)
          },
          { Logger2.error(it.message) }
        )
    )
  }

  fun syncNotifications() {
    syncState.mutate(SyncLoading)
    disposables.addDisposable(
      repository.fetchRemoteNotifications().observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
          // An empty remote result keeps the current list and its unread count.
          if (it.isNotEmpty()) {
            countUnread(it)
            notifications.mutate(it)
          }
          // Success ends with a SyncFinished whose error is null, including when the result is
          // empty.
          syncState.mutate(SyncFinished())
        },
        { syncState.mutate(SyncFinished(it)) }
      )
    )
  }

  override fun onCleared() {
    disposables.dispose()
  }

  private fun countUnread(it: List<NotificationModel2>) {
    // Unread means isRead is false, so three items with one read give 2.
    unreadCount.mutate(it.count { notification -> !notification.isRead })
  }

  // Sets the value through the mutable type behind the LiveData
  private fun <T> LiveData<T>.mutate(value: T) {
    (this as MutableLiveData<T>).value = value
  }
}
