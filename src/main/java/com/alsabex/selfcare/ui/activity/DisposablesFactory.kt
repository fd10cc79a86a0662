package com.alsabex.selfcare.ui.activity

import io.reactivex.disposables.CompositeDisposable

// lambda from BillPDFViewActivity
internal object DisposablesFactory : () -> CompositeDisposable {
    /**
     * Returns a new CompositeDisposable on every call; nothing is shared between calls.
     */
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
