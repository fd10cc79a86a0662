/*
 * Shows the splash layout while it re-checks an existing session. Once its view exists, it asks
 * the shared login view model to load the user profile. On success that posts the done state and
 * then a show-login effect; on failure it posts the error.
 */
package com.alsabex.selfcare.v2.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alsabex.selfcare.ui.fragment.BaseFragment
import app.databinding.SplashBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class UserLoggedInFragment : BaseFragment() {


    /**
     * Koin resolves this from the activity's store, so sibling login fragments share one instance.
     */
    private val viewModel: LoginFlowViewModel by sharedViewModel()
    final override fun getFragmentTag(): String {
        return "UserLoggedInFragment"
    }
    final override fun getScreenName(): String = "UserLoggedInFragment"



    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SplashBinding.inflate(inflater, container)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refresh(RetryLoginEffect, show = false)
    }

    companion object
}
