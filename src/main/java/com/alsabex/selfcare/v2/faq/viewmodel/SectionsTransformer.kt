package com.alsabex.selfcare.v2.faq.viewmodel

import app.rx.c0_2
import app.rx.g0_2
import app.rx.h0_2

/**
 * Each upstream item is expanded into its section items, each mapped through SectionHolderMapper,
 * then all are gathered into one list.
 */
class SectionsTransformer(val viewModel: FaqViewModel) : h0_2<Any, Any> {
    override fun a(upstream: c0_2<Any>): g0_2<Any> =
        io.reactivex.internal.operators.single.r_2(
            upstream.j()
                .flatMapIterable(SectionItemsExtractor)
                .map(SectionHolderMapper(viewModel))
                .toList(),
            SectionListCollector
        )

}
