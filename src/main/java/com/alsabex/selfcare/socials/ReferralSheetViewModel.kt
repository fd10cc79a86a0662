/*
 * Turns actions from the sheet into a network request and posts the result as state. Only
 * LoadReferralOptions is handled. The QuiltApi call goes through RetryTransformer, runs on the io
 * scheduler and is observed on the main thread. On success it posts the server's options with MORE
 * appended; errors go to ReferralSheetErrorHandler.
 */
package com.alsabex.selfcare.socials

import com.alsabex.quilt.repo.model.etc.ReferralOption.ReferralOptionItem
import com.alsabex.quilt.utils.RetryTransformer
import com.alsabex.selfcare.util.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import model.SocialItem
import ui.state.BaseEventViewModel

class ReferralSheetViewModel(private val referralRepo: ReferralRepo) :
    BaseEventViewModel<ReferralSheetAction>() {


    /**
     * Each LoadReferralOptions starts a new request. Its result is posted on state, which the
     * dialog observes; MORE always goes last, after the server's options.
     */
    override fun onAction(action: ReferralSheetAction) {
        when (action) {
            is LoadReferralOptions -> {
                referralRepo.quiltApi.getReferralOptions()
                    .compose(RetryTransformer(1L, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ inquiries ->
                        postSuccess(ReferralOptionsLoaded(inquiries.referral_options + SocialItem("", ReferralOptionItem.MORE, ReferralOptionItem.MORE.option)))
                    }, ReferralSheetErrorHandler(this)).apply {
                        // Each subscription is kept in disposables.
                        disposables.addDisposable(this)
                    }
            }
        }
    }
}
