/*
 * Binds BaseQuiltViewModel to the benefit screens and passes the repository through unchanged.
 */
package com.alsabex.selfcare.ui.benefits

import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import app.data.repository.Repository

class BenefitViewModel(quiltDelegate: Repository): BaseQuiltViewModel(quiltDelegate) {
}
