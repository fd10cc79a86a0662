package com.alsabex.selfcare.ui.benefits

import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import delegate.QuiltDelegate

/**
 * Adds no behaviour to BaseQuiltViewModel; both benefit fragments resolve this type.
 */
class BenefitViewModel(quiltDelegate: QuiltDelegate): BaseQuiltViewModel(quiltDelegate) {
}
