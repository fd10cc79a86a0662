/*
 * Backs the profile screen: it loads profile details and then a page through helper callables,
 * uploads or removes the profile image, submits settings options, and reacts to language changes.
 * Each Rx subscription is passed to UiUtils2.addDisposable with one shared CompositeDisposable,
 * which onCleared disposes. Loading, error and success results go out through LiveData fields.
 * Repository members not written here are delegated to quiltDelegate.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.selfcare.core.repository.SettingsV4Repository
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import com.alsabex.selfcare.util.ResponseJsonTransformer
import com.alsabex.selfcare.util.UiUtils2
import app.data.repository.Repository
import app.settings.SettingsOptionsSetRequest
import bus.AppDependencies
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import logging.Logger2

/**
 * Repository calls are served by quiltDelegate, which must also be cleared, so onCleared forwards
 * to it.
 */
class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val settingsV4Repository: SettingsV4Repository,
    internal val quiltDelegate: Repository,
    internal val userPrefs: UserPreferences,
    private val localizationApi: LocalizationApi,
    internal val applicationController: AppDependencies
) : ViewModel(), Repository by quiltDelegate {

    internal val initSubject = PublishSubject.create<ProfileUiState>()

    /**
     * Same instance as initSubject under a public type; as a PublishSubject it replays nothing to
     * late subscribers.
     */
    val subject : PublishSubject<ProfileUiState> = initSubject

    internal val disposables = CompositeDisposable()

    val profileImageLiveData = MutableLiveData<Boolean?>()

    /**
     * fetchProfile posts true on subscribe and false in doFinally; only deleteProfileImage's error
     * path also posts false.
     */
    val loadingLiveData = MutableLiveData<Boolean?>()

    val errorLiveData = MutableLiveData<String?>()

    val successLiveData = MutableLiveData<String?>()

    // The id a settings row hands on when tapped (SwitchingClickListener case 19).
    val selectedSettingId = MutableLiveData<Int>()

    private val userDetails = ObservableField<Any>()

    fun fetchProfile() {
        // The profile is refreshed, then the "profile" quilt page is requested; a failure falls
        // back to the bundled page.
        val disposable = profileRepository.getUserProfileDetails().map { true }
            .flatMap(FetchDataTrigger(this)::invoke)
            .flatMap(QuiltResultMapper()::invoke)
            .doOnSubscribe { loadingLiveData.postValue(true) }
            .doFinally { loadingLiveData.postValue(false) }
            .subscribe(EmitProfileState(this)::invoke, FetchDataErrorFallback(this)::invoke)


        UiUtils2.addDisposable(disposables,disposable)

    }

    /**
     * Upload does not touch loadingLiveData itself; on success the follow-up fetchProfile shows
     * and hides loading.
     */
    fun updateProfileImage(avatarFile: File) {

        val disposable = profileRepository.setProfileImage(avatarFile).subscribe({
            successLiveData.postValue("Profile updated")
            fetchProfile()
        }, {
            Logger2.e(it)
            // Falls back to a fixed message when the throwable has no localized message.
            errorLiveData.postValue(it.localizedMessage ?: "Upload failed")
        })

        UiUtils2.addDisposable(disposables,disposable)

    }

    fun deleteProfileImage() {

        // Passing null to the same call the upload uses is how this method removes the image.
        val disposable = profileRepository.setProfileImage(null).subscribe({
            successLiveData.postValue("Profile image deleted")
            fetchProfile()
        },{
            // Unlike the upload error path, this one hides loading and does not log the error.
            loadingLiveData.postValue(false)
            errorLiveData.postValue(it.localizedMessage ?: "Delete failed")
        })

        UiUtils2.addDisposable(disposables,disposable)

    }

    fun updateSettingsOptions(option: SettingsOptionsSetRequest){
        // Success is ignored; only a failure anywhere in the chain reaches the UI, as an error
        // message.
        val disposable = settingsV4Repository.settingsV4Api.settingsOptionsSet(option)
            .compose(UiUtils2.singleTransformer(0L))
            .compose(ResponseJsonTransformer(0))
            .subscribe({

        },{
            errorLiveData.postValue(it.localizedMessage ?: "Settings update failed")
        })

        UiUtils2.addDisposable(disposables,disposable)
    }

    fun onLanguageChanged() {
        // Each call adds a new subscription to latestSubject, so calling it twice handles every
        // language emission twice until cleared.
        val disposable = localizationApi.latestSubject.map { LanguageChangedState }
            .subscribe(LanguageChangedHandler(this)::invoke)

        UiUtils2.addDisposable(disposables,disposable)
    }

    public override fun onCleared() {
        // Own subscriptions are disposed before the delegate is cleared, so no callback runs
        // against a cleared delegate.
        super.onCleared()
        disposables.dispose()
        quiltDelegate.onCleared()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
