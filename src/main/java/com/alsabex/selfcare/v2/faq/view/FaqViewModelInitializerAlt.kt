/*
 * Serves as the lazy initializer behind ArticleHtmlFragment's viewModel. When invoked, it asks
 * storeProducer for an owner and lets Koin's getViewModel fetch or create the FaqViewModel in that
 * owner's store under the optional qualifier. When a parameter producer is given, its single value
 * is wrapped with parametersOf for the definition.
 */
package com.alsabex.selfcare.v2.faq.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

class FaqViewModelInitializerAlt(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> Any?)?,
    val parametersProducer: (() -> Any?)?,
) : () -> FaqViewModel {
    override fun invoke(): FaqViewModel {
        val owner = storeProducer()
        // The view model is kept in the producer's store; Koin's definition makes it the first time
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(owner) },
            parametersProducer?.let { produce -> { parametersOf(produce()) } })
    }
}
