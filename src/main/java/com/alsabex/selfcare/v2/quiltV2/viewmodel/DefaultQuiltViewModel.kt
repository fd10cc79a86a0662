/*
 * Concrete BaseQuiltViewModel that only hands its Repository to the superclass.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import app.data.repository.Repository

class DefaultQuiltViewModel(
    delegate: Repository,
) : BaseQuiltViewModel(
    delegate
)
