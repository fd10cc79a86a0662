/*
 * A settings screen that builds its preference list at run time by reflecting over a flag
 * interface taken from its arguments, with FeatureFlags as the default. It requires that interface
 * to carry a Category annotation and stores values through a FeatureFlagDataStore for that
 * category. The screen holds a token entry that copies to the clipboard, a mock app version
 * editor, and one switch for each boolean flag enabled for "mx". A getter whose return type
 * carries its own Category becomes an entry that reopens this fragment for that type. The reset
 * menu item clears the store and rebuilds the screen.
 */
package featureflags

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.i_2
import categories.Category
import com.alsabex.fbrc.annotations.FeatureFlag
import com.alsabex.fbrc.annotations.checkIfEnabledFor
import com.alsabex.selfcare.data.local.application.NotificationPreferences
import config.AppConfig
import logging.c_2
import mx.wimmx.att.R
import org.koin.android.ext.android.inject

class FeatureFlagsFragment : i_2() {

    override fun j() {
        buildPreferenceScreen()
    }

    private val notificationPreferences: NotificationPreferences by inject()

    private fun buildPreferenceScreen() {
        val context = b.a
        // Falls back to FeatureFlags when there are no arguments or the key is missing. Nested
        // entries supply their interface under ARG_KEY_FEATURE_FLAG_CLASS.
        val cls =
            (arguments?.getSerializable(ARG_KEY_FEATURE_FLAG_CLASS) as Class<*>?) ?: FeatureFlags::class.java
        val categoryAnnotation = cls.getAnnotation(Category::class.java)
        // Throws IllegalArgumentException before any store or screen is created.
        require(cls.isInterface && categoryAnnotation != null) {
            "Class $cls is not an interface or lacks @Category annotation"
        }
        // The store is tied to this category's sharedPrefName, so a nested category reads and
        // writes its own file.
        b.d = FeatureFlagDataStore(context, categoryAnnotation)
        val screen = PreferenceScreen(context, null)
        screen.k(b)

        Preference(context).apply {
            y("FCM/HCM token")
            x(notificationPreferences.getString("registration_token"))
            v()
            // Copies the entry's summary to the clipboard, and returning true marks the click as
            // handled.
            setOnPreferenceClickListener {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "FCM/HCM token",
                        it.summary
                    )
                )
                Toast.makeText(
                    context,
                    "Token copied into clipboard",
                    Toast.LENGTH_LONG
                ).show()
                true
            }
            screen.B(this)
        }
        EditTextPreference(context).apply {
            y("Mock App Version Editor")
            x("Set mock app version, leave blank to use default app version")
            v()
            w("MOCK_APP_VERSION")
            e0 = "Set mock app version"
            AppConfig()
            // Keeps the text before the first "-". A name with no "-" is kept whole.
            f0 = "Default: " + "rel_prod_att_v1.0.37".split("-")[0]
            screen.B(this)
        }

        PreferenceCategory(context).apply flagsCategory@{
            // The !! cannot throw, because require above already confirmed the annotation is
            // present.
            y(cls.getAnnotation(Category::class.java)!!.name)
            v()
            g0 = true
            screen.B(this)
            // sortedWith is stable, so methods without annotations come first, annotated ones
            // follow, and each group keeps the order that reflection returned.
            val annotatedMethods = cls.methods.sortedWith(AnnotatedMethodComparator())
            for (method in annotatedMethods) {
                val annotation = method.getAnnotation(FeatureFlag::class.java)
                // A return type annotated with Category marks a nested group. let then yields
                // Unit, so the elvis branch runs only for getters whose return type has no
                // Category.
                method.returnType.getAnnotation(Category::class.java)?.let { category ->
                    c_2.a.a("Got nested category: " + category.name)
                    // Counts the nested interface's flags enabled for "mx". A group with zero such
                    // flags gets no entry at all.
                    val enabledCount = method.returnType.methods.count {
                        val flag = it.getAnnotation(FeatureFlag::class.java)
                        flag != null && (flag.countries.checkIfEnabledFor("mx"))
                    }
                    if (enabledCount > 0) {
                        // Opens this fragment again for the nested category
                        Preference(context).apply {
                            y(category.name)
                            x(category.desc)
                            y = FeatureFlagsFragment::class.qualifiedName
                            // Carries the nested interface under the same key that
                            // buildPreferenceScreen reads, so the reopened fragment builds that
                            // category.
                            x = Intent().putExtra(
                                ARG_KEY_FEATURE_FLAG_CLASS,
                                method.returnType
                            )
                            v()
                            this@flagsCategory.B(this)
                        }
                    }
                } ?: if (annotation != null
                    && annotation.countries.checkIfEnabledFor("mx") &&
                    method.returnType == Boolean::class.javaPrimitiveType
                ) {
                    // Reached only for a getter that is annotated, enabled for "mx" and returns a
                    // primitive boolean. Any other method adds nothing.
                    SwitchPreferenceCompat(context).apply {
                        w(annotation.key)
                        // An empty title falls back to the getter name, for example
                        // getConsentEnabled.
                        y(annotation.title.ifEmpty { method.name })
                        x(annotation.summary)
                        K = annotation.defaultVal
                        v()
                        this@flagsCategory.B(this)
                    }
                } else null
            }
        }

        // Swap in the new screen and schedule binding it if the fragment is initialised
        val preferenceManager = b
        val currentScreen = preferenceManager.f
        // A new screen object is built on every call, so this branch runs on every rebuild,
        // including the one after reset.
        if (screen !== currentScreen) {
            currentScreen?.n()
            preferenceManager.f = screen
            d = true
            if (e) {
                val handler = i
                // Skipping when message 1 is already pending stops quick repeated rebuilds from
                // queueing the same work twice.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the reset item inflated in onCreateOptionsMenu would never be
        // offered.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preference, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_reset -> {
                (b.d as FeatureFlagDataStore).reset()
                Toast.makeText(this.requireContext(), R.string.msg_reset_notice, Toast.LENGTH_LONG)
                    .show()
                buildPreferenceScreen()
                return true
            }
            android.R.id.home -> {
                // Handle the Up button click here
                requireActivity().finish() // Close the activity
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The argument key that holds the interface Class to display, read by
         * buildPreferenceScreen.
         */
        const val ARG_KEY_FEATURE_FLAG_CLASS = "cls"
    }
}
