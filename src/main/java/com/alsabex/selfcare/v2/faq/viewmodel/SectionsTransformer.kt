package com.alsabex.selfcare.v2.faq.viewmodel

import com.alsabex.selfcare.faq.models.Section
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * Each upstream item is expanded into its section items, each mapped through SectionToHolder,
 * then all are gathered into one list.
 */
class SectionsTransformer(val viewModel: FaqViewModel) : SingleTransformer<List<*>, TicketState> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Single<List<*>>): SingleSource<TicketState> =
        upstream.map { it as List<Section> }.toFlowable()
                .flatMapIterable(ListToIterable())
                .map(SectionToHolder(viewModel))
                .toList()
                .map<TicketState>(ToTicketLoaded())

}
