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
import app.rx.Observable
import app.settings.SettingsOptionsSetRequest
import bus.AppDependencies
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import logging.Logger as Logger2

/**
 * Exposes the Repository members through quiltDelegate; onCleared forwards to that delegate as
 * well.
 */
class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val settingsV4Repository: SettingsV4Repository,
    private val quiltDelegate: Repository,
    private val userPrefs: UserPreferences,
    private val localizationApi: LocalizationApi,
    private val applicationController: AppDependencies
) : ViewModel(), Repository by quiltDelegate {

    private val initSubject = PublishSubject.create<Any>()

    val subject : PublishSubject<Any> = initSubject

    private val disposables = CompositeDisposable()

    val profileImageLiveData = MutableLiveData<ImageData?>()

    val loadingLiveData = MutableLiveData<Boolean?>()

    val errorLiveData = MutableLiveData<String?>()

    val successLiveData = MutableLiveData<String?>()

    private val userDetails = ObservableField<Any>()

    fun fetchProfile() {
        // Profiles for which generateImageData gives null produce no image and post nothing.
        val disposable = profileRepository.userProfileDetails.flatMap {
            generateImageData(it)?.toObservable() ?: Observable.empty()
        }.doOnError{
            it.printStackTrace()
        }.flatMap {
            // Posts the image and ends loading here, then emits nothing further downstream.
            profileImageLiveData.postValue(it)
            loadingLiveData.postValue(false)
            Observable.empty<ImageData>()
        }.flatMap {
            Observable.just<Any>(it)
        }.startWith(LoadingState)
        .doOnError {
            loadingLiveData.postValue(false)
            // Falls back to a fixed message when the error carries no localized text.
            errorLiveData.postValue(it.localizedMessage ?: "Server error")
        }.subscribe {
            loadingLiveData.postValue(it == LoadingState)
        }


        UiUtils2.addDisposable(disposables,disposable)

    }

    fun updateProfileImage(avatarFile: File) {

        val disposable = profileRepository.setProfileImage(avatarFile).subscribe({
            successLiveData.postValue("Profile updated")
            // Reloads the profile so profileImageLiveData shows the newly uploaded image.
            fetchProfile()
        }, Logger2::loge)

        UiUtils2.addDisposable(disposables,disposable)

    }

    fun deleteProfileImage() {

        // A null file is how this asks the repository to remove the current image.
        val disposable = profileRepository.setProfileImage(null).subscribe({
            successLiveData.postValue("Profile image deleted")
            fetchProfile()
        },{
            loadingLiveData.postValue(false)
            errorLiveData.postValue(it.localizedMessage ?: "Delete failed")
        })

        UiUtils2.addDisposable(disposables,disposable)

    }

    fun updateSettingsOptions(option: SettingsOptionsSetRequest){
        val disposable = settingsV4Repository.api.settingsOptionsSet(option)
            .compose(UiUtils2.singleTransformer(0L))
            .compose(ResponseJsonTransformer(0))
            .subscribe({

        },{})

        UiUtils2.addDisposable(disposables,disposable)
    }

    fun onLanguageChanged() {
        val disposable = localizationApi.latestSubject.map {
            it.getLocaleString()
        }.subscribe {

        }

        UiUtils2.addDisposable(disposables,disposable)
    }

    public override fun onCleared() {
        super.onCleared()
        // Own subscriptions are disposed before the delegate is cleared.
        disposables.dispose()
        quiltDelegate.onCleared()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
