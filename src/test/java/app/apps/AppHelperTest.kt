/*
 * Checks AppHelper under Robolectric, built on the test application, whose package manager and
 * clipboard are shadows that the tests fill or read. Each test drives one helper method and
 * asserts its visible effect: a clip on the clipboard, a boolean answer, or the next activity the
 * application was asked to start.
 */
package app.apps

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {

    private val app = RuntimeEnvironment.getApplication()
    private val helper = AppHelper(app)

    /**
     * Registers a bare PackageInfo with the shadow package manager, so the package counts as
     * installed but has no activities.
     */
    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    @Test
    fun copyToClipboardPutsTheTextUnderTheLabel() {
        helper.copyToClipboard("code", "A1B2")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("code", clip.description.label)
        assertEquals("A1B2", clip.getItemAt(0).text)
    }

    @Test
    fun matchesCountryOnlyForThisBuildsCountryInAnyCase() {
        assertTrue(helper.matchesCountry("PT"))
        assertTrue(helper.matchesCountry("pt"))
        assertFalse(helper.matchesCountry("US"))
        assertFalse(helper.matchesCountry(null))
    }

    @Test
    fun isPackageInstalledForAnInstalledAndAMissingPackage() {
        assertTrue(helper.isPackageInstalled(app.packageName))
        assertFalse(helper.isPackageInstalled("org.example.missing"))
    }

    @Test
    fun isGuestsAppInstalledChecksThisBuildsGuestsApp() {
        // Of the two installed package names, only the second makes the check true, so the helper
        // looks for one specific package.
        install("com.weddingwire.guests")
        assertFalse(helper.isGuestsAppInstalled())
        install("net.bodas.android.wedshoots")
        assertTrue(helper.isGuestsAppInstalled())
    }

    @Test
    fun launchAppStartsTheLaunchIntentAndIgnoresAPackageWithNone() {
        // An activity with a MAIN and LAUNCHER filter gives this package a launch intent for the
        // helper to start.
        val launcher = ComponentName("org.example.other", "org.example.other.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).also { it.addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        helper.launchApp("org.example.other")
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)

        // A package installed through install has no launcher activity, so launchApp must start
        // nothing and must not throw.
        install("org.example.nolauncher")
        helper.launchApp("org.example.nolauncher")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
