/*
 * Concrete quilt view model that adds nothing to AbstractQuiltViewModel.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import app.data.repository.Repository

class QuiltViewModel(delegate: Repository) : AbstractQuiltViewModel(delegate) {}
