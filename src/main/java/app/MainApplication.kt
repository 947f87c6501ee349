/*
 * Creates one PtAppConfig per process; AppConfigTest reads it through this class.
 */
package app

import android.app.Application
import app.config.AppConfig
import app.config.PtAppConfig

/** The app: it holds this build's config, which the app's code reads here. */
class MainApplication : Application() {
    val config: AppConfig = PtAppConfig()
}
