package com.alsabex.selfcare.ui.profile.viewmodel

import app.data.repository.QuiltResult
import app.data.repository.QuiltResultSuccess
import app.rx.p_2

internal class LocalQuiltResultMapper : Function1<QuiltResult, p_2<QuiltProfileState>> {
  override fun invoke(value: QuiltResult): p_2<QuiltProfileState> {
    if (value is QuiltResultSuccess) {
      val response = value.response
      // Same rule as QuiltResultMapper: the mock asset must yield at least one widget, else error.
      if (!response.widgetList.isEmpty()) {
        return p_2.just(QuiltProfileState(value.response))
      }
    }
    return p_2.error(Throwable())
  }
}
