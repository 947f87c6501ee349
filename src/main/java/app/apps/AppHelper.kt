/*
 * Wraps a Context to provide small device helpers: copying plain text to the clipboard, checking
 * whether a package is installed, and starting another app's launch activity. isGuestsAppInstalled
 * chooses a package name from the country check and then hands it to isPackageInstalled.
 */
package app.apps

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager

class AppHelper(private val context: Context) {

    fun copyToClipboard(label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** True when the given country code is the one of this build */
    fun matchesCountry(country: String?): Boolean {
        // The comparison ignores case, so "PT" and "pt" both match. A null country gives false,
        // because the fixed code is never null.
        return country.equals("pT", ignoreCase = true)
    }

    fun isPackageInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. Only
        // that exception is turned into false; any other exception still propagates.
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    fun isGuestsAppInstalled(): Boolean {
        // matchesCountry("US") is false, since only "pT" matches, so the second package name is
        // the one checked.
        val packageName = if (matchesCountry("US")) {
            "com.weddingwire.guests"
        } else {
            "net.bodas.android.wedshoots"
        }
        return isPackageInstalled(packageName)
    }

    fun launchApp(appPackageName: String) {
        try {
            val launchIntent =
                context.packageManager.getLaunchIntentForPackage(appPackageName)
            context.startActivity(launchIntent)
        } catch (e: Exception) {
            // Launch failures are ignored
        }
    }

}
