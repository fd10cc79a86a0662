/*
 * Shows the user's profile screen: it binds a list and a swipe-to-refresh layout through a
 * ProfileScreen renderer, asks ProfileViewModel to load the profile and reports the screen view to
 * analytics. View-model Rx streams and LiveData are observed for the view's lifetime, and the Rx
 * subscriptions sit in a CompositeDisposable that is emptied when the view goes. When media
 * capture returns an image, it is downsampled, passed to ImageUtils to be squared and rotated,
 * written as a JPEG into app storage and handed to the view model. A null image deletes the
 * profile picture instead. Making the fragment visible redraws the last cached UI state.
 */
package com.alsabex.selfcare.ui.profile

import profile.ProfileActionHandler
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.MediaCaptureFragment
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileItemsState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileUiState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel
import com.alsabex.selfcare.ui.profile.viewmodel.QuiltProfileState
import com.alsabex.selfcare.util.ImageUtils
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.ProfileBaseBinding
import io.reactivex.disposables.CompositeDisposable
import handlers.ActionHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import actionregistry.ActionRegistry
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import app.callback.MultiCallback
import app.listeners.FragmentNavigator
import logging.Logger2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.profile.ProfileListStrategy
import app.ui.profile.ProfileQuiltStrategy
import app.ui.profile.ProfileScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import com.alsabex.selfcare.data.local.user.UserPreferences

class IntlProfileFragment : MediaCaptureFragment() {

  /**
   * Both listeners are set in onAttach only when the host implements the interface, and stay null
   * otherwise.
   */
  var navigationListener: FragmentNavigator? = null
  var bottomBarListener: ActionHandler? = null
  lateinit var binding: ProfileBaseBinding
  lateinit var renderer: ProfileScreen
  lateinit var profileAdapter: ProfileListStrategy
  lateinit var settingsAdapter: ProfileQuiltStrategy
  /**
   * Last UI state to redraw when the fragment becomes visible; it stays null until something
   * assigns it.
   */
  var uiState: ProfileUiState? = null

  val viewModel: ProfileViewModel by viewModel()
  val usageTracker = ClevertapUtils
  val dataStore: UserPreferences by inject()
  /**
   * Holds the subscriptions made in onViewCreated. onDestroyView clears it rather than disposing
   * it, so it can take new subscriptions if the view is created again.
   */
  val disposables = CompositeDisposable()
  override fun getFragmentTag(): String = "IntlProfileFragment"
  override fun getScreenName(): String = "IntlProfileFragment"

  var imagePickerLauncher: ActivityResultLauncher<Intent>? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    navigationListener = context as? FragmentNavigator
    bottomBarListener = context as? ActionHandler
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Activity-result launchers must be registered before the fragment is created; a web view
    // closed with RESULT_OK refreshes the profile.
    imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> MultiCallback(this, 10).onActivityResult(result) }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent; the fragment manager attaches the returned root itself.
    binding =
      ProfileBaseBinding.inflate(layoutInflater, null, false)
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Paired with the registration in onCreate, so the launcher lives as long as the fragment, not
    // the view.
    imagePickerLauncher?.unregister()
  }
  override fun onDestroyView() {
    super.onDestroyView()
    disposables.clear()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Caches the latest state so image updates, the action handler and visibility changes can
    // re-render it.
    // Actions from the quilt page's components: a web view or the host's handler.
    disposables.add(viewModel.getSearchResults().subscribe(IntlProfileFragmentObserveData1(this)::invoke))
    disposables.add(viewModel.subject.observeOn(AndroidSchedulers.mainThread())
      .subscribe(IntlProfileFragmentObserveData2(this)::invoke))

    viewModel.profileImageLiveData.observe(viewLifecycleOwner) { IntlProfileFragmentObserveData3(this).invoke(it) }
    // A null loading value counts as not refreshing. renderer is assigned further down; this works
    // because LiveData reaches viewLifecycleOwner observers only once that lifecycle is started,
    // after this method returns.
    viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading -> renderer.srlRefresh.isRefreshing = loading == true }
    // A settings row's id (the sub-screens 2006, 2004, 2005, 1007, 3001) opens that screen.
    viewModel.selectedSettingId.observe(viewLifecycleOwner) { IntlProfileFragmentObserveData4(this).invoke(it) }

    (activity as? ActionRegistry)?.registerController(
      ProfileActionHandler(
        IntlProfileFragmentOnViewCreated1(this),
        IntlProfileFragmentOnViewCreated2(this),
        IntlProfileFragmentOnViewCreated3(viewModel),
        IntlProfileFragmentOnViewCreated4(viewModel)), this)
    profileAdapter = ProfileListStrategy(requireContext(), viewModel)
    settingsAdapter = ProfileQuiltStrategy(viewModel)
    renderer = ProfileScreen()
    renderer.rvData = binding.profileList
    renderer.srlRefresh = binding.swipeLayout
    renderer.toolbarTitle = binding.toolbarBinding.toolbarTitle
    renderer.toolbarTitle.text = getLocalizedString("screen_user_profile")
    renderer.rvData.layoutManager = LinearLayoutManager(binding.root.context)
    // Pulling to refresh only stops the spinner at once; otherwise the spinner follows
    // loadingLiveData.
    renderer.srlRefresh.setOnRefreshListener { renderer.srlRefresh.isRefreshing = false }
    renderer.srlRefresh.setColorSchemeResources(R.color.colorPrimary)
    viewModel.fetchProfile()
    viewModel.onLanguageChanged()

    // resolves the injected tracker before the view is tracked
    val user = usageTracker
    InstrumentationUtils.sendResourceAction(
        R.string.view_profile,
        ViewIdentifierType.uuid,
        UserAction.VIEW_LOADED)
    ClevertapUtils.trackDisplayScreen(Item.Profile, Owner.Growth)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (!isVisibleToUser) {
      return
    }
    val state = uiState
    // Only these two state types are rendered; a null or any other state leaves the screen
    // unchanged.
    when (state) {
      is QuiltProfileState,
      is ProfileItemsState -> {
        renderer.render(state!!)
      }
      else -> {}
    }
  }

  override fun onImageReady(uri: Uri?) {
    // A null uri means there is no image, so the stored profile picture is deleted instead of
    // being replaced.
    if (uri == null) {
      viewModel.deleteProfileImage()
    } else {
      // This throws if the fragment is detached, and it sits outside the try, so no catch handles
      // it.
      val cxt = context!!

      val applicationContext = cxt.applicationContext

      var fileOutputStream: FileOutputStream?
      var bitmap: Bitmap? = null
      var file: File? = null
      fileOutputStream = null
      try {
        val original = ImageUtils.copyToProfileFile(cxt, uri)
        // If the copy fails or yields no file, file stays null and the view model is not updated.
        if (original != null && original.exists()) {
          // resize to max 700pixel
          val maxWidth = 700
          val maxHeight = 700

          val option = BitmapFactory.Options()
          option.inPurgeable = true
          option.inJustDecodeBounds = true
          BitmapFactoryInstrumentation.decodeFile(original.path, option) // reads only the bounds


          val photoW = option.outWidth
          val photoH = option.outHeight

          var scaleFactor = 1
          // Sizes of -1 mean the bounds decode failed; then no full decode runs and bitmap stays
          // null.
          if (!option.mCancel && photoW != -1 && photoH != -1) {
            if (photoW > maxWidth || photoH > maxHeight) {
              val halfH = photoH / 2
              val halfW = photoW / 2
              // Doubles the sample size while both halved sides still exceed the limit. For
              // 3000x2000 the halves are 1500 and 1000: at 1, both exceed 700, so the factor
              // becomes 2; at 2, 500 is not above 700, so the loop stops. inSampleSize is 2 and
              // the decode is about 1500x1000. If either half is already 700 or less, the factor
              // stays 1.
              while ((halfH / scaleFactor) > maxHeight && (halfW / scaleFactor) > maxWidth) {
                scaleFactor *= 2
              }
            }

            option.inSampleSize = scaleFactor
            // Decode bitmap with inSampleSize set
            option.inJustDecodeBounds = false
            option.inDither = false
            option.inPreferredConfig = Bitmap.Config.ARGB_8888
            bitmap = BitmapFactoryInstrumentation.decodeFile(original.path, option)
          }
          bitmap = ImageUtils.resizeToSquare(bitmap)

          Logger2.tag("ImageUtils").d("copyAndCompressFile: copyAndCompressFile, bitmap width=${bitmap.width}, height=${bitmap.height}")

          // The folder is made on demand. If mkdirs fails, FileOutputStream below throws and the
          // catch handles it.
          val imagesRoot = File(applicationContext.filesDir, "/Circles/Images/.profiles/.my")

          if (!imagesRoot.exists()) {
            imagesRoot.mkdirs()
          }

          // The name is fixed, so each new image overwrites the previous one.
          file = File(imagesRoot, "my_profile_image.jpg")

          bitmap = ImageUtils.rotateByExif(file.path, bitmap)

          fileOutputStream = FileOutputStream(file)

          // JPEG quality 75 out of 100.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream)
        }
      } catch (e: Exception) {
        Logger2.e(e)
        // Clearing file stops a missing or half-written image from reaching the view model.
        file = null
      } finally {
        // Runs on success and on failure. It closes the stream and recycles the bitmap, whose
        // pixels are either in the file already or no longer needed.
        try {
          fileOutputStream?.close()
        } catch (e: IOException) {
          Logger2.e(e)
        }
          if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
          }
      }

      if (file != null) {
        viewModel.updateProfileImage(file)
      }
    }
  }

}
