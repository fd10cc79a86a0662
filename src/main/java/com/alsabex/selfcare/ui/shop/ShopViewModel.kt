/*
 * A view model for the shop page; everything it does comes from BaseQuiltViewModel.
 */
package com.alsabex.selfcare.ui.shop

import app.data.repository.Repository
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel

class ShopViewModel(quiltDelegate: Repository) : BaseQuiltViewModel(quiltDelegate)
