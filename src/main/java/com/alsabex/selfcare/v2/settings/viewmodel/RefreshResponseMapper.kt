/*
 * Turns a quilt result into a one-item Observable of QuiltResponseEvent, or into an error
 * Observable so that downstream error handling takes over.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import app.data.repository.QuiltResult
import app.data.repository.QuiltResultSuccess
import io.reactivex.Observable

internal object RefreshResponseMapper : Function1<QuiltResult, Observable<QuiltResponseEvent>> {

  override fun invoke(quiltResult: QuiltResult): Observable<QuiltResponseEvent> {
    // A success with an empty widget list counts as a failure too.
    return if (quiltResult is QuiltResultSuccess && quiltResult.response.widgetList.isNotEmpty()) {
      Observable.just(QuiltResponseEvent(quiltResult.response))
    } else {
      Observable.error(Throwable())
    }
  }
}
