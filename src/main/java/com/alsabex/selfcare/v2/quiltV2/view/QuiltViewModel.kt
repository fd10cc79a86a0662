/*
 * Adds nothing to BaseQuiltViewModel and only passes the Repository to its constructor.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import app.data.repository.Repository
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel

class QuiltViewModel(quiltDelegate: Repository) : BaseQuiltViewModel(quiltDelegate)
