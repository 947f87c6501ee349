/*
 * Declares the app's configuration contract: feature flags, build-country checks, string, list and
 * numeric settings, plan info, and a Play Services status lookup. The nested FlagDefaults object
 * supplies default values for many of these members. Each default takes the config as an argument,
 * but only isGuestListEnabled reads from it; the others return constants or compare fixed strings.
 * All country checks go through one private helper that compares a key against a single fixed
 * code.
 */
package app.config

import plan.PlanInfo
import playservices.PlayServicesStatus

interface AppConfig {

    // Feature flags
    val isPremium: Boolean
    val isPremiumTrial: Boolean
    /**
     * The FlagDefaults value for this flag is derived from isGuestAppEnabled and isInviteEnabled.
     * Neither of those has an entry in FlagDefaults, so every implementation must supply both.
     */
    val isGuestListEnabled: Boolean
    val isSeatingEnabled: Boolean
    val isPaymentEnabled: Boolean
    val isTrialAvailable: Boolean
    val isDebugBuild: Boolean
    val isSyncRequired: Boolean
    val isDarkTheme: Boolean
    val isPushEnabled: Boolean
    val isAnalyticsEnabled: Boolean
    val isAdsEnabled: Boolean
    val isWebViewOnly: Boolean
    val isReferralEnabled: Boolean
    val isGalleryEnabled: Boolean
    val isChatEnabled: Boolean
    val isInviteEnabled: Boolean
    val isVideoEnabled: Boolean
    val isMapEnabled: Boolean
    val isSocialLoginEnabled: Boolean
    val isBudgetEnabled: Boolean
    val isGuestAppEnabled: Boolean
    val isCacheEnabled: Boolean
    val isDeepLinkEnabled: Boolean
    val isVerboseLogging: Boolean
    val isNewUserFlow: Boolean
    val isCouplePageEnabled: Boolean
    val isBetaUser: Boolean
    val isOnboardingComplete: Boolean
    val isSubscribed: Boolean
    val isWhatsAppEnabled: Boolean
    val isNotificationsEnabled: Boolean
    val isSearchEnabled: Boolean
    val isCommunityEnabled: Boolean
    val isRegistryEnabled: Boolean

    // Country of the build
    val isArgentina: Boolean
    /**
     * FlagDefaults computes each country flag by comparing its own key with one fixed code. As a
     * result, only isPortugal is true by default and all the others are false.
     */
    val isBrazil: Boolean
    val isCanada: Boolean
    val isChile: Boolean
    val isColombia: Boolean
    val isFrance: Boolean
    val isIreland: Boolean
    val isIndia: Boolean
    val isItaly: Boolean
    val isMexico: Boolean
    val isPeru: Boolean
    val isPortugal: Boolean
    val isUnitedKingdom: Boolean
    val isUnitedStates: Boolean
    val isUruguay: Boolean

    // String configs
    val countryCode: String
    val currency: String
    val timezone: String
    val brand: String
    val apiBaseUrl: String
    val websiteUrl: String
    val fcmChannelId: String
    val pushChannelName: String
    /**
     * The default is four step names in a fixed order, taken from a single comma-separated string.
     */
    val onboardingSteps: List<String>
    val intSettings: Map<String, Int>

    // Numeric configs
    val pageSize: Int
    val maxRetries: Int
    val retryDelay: Int
    val timeoutSeconds: Int

    val plan: PlanInfo

    /**
     * Turns a Play Services availability result into a PlayServicesStatus. The interface gives no
     * default, so each implementation defines the mapping.
     */
    fun playServicesStatus(isGooglePlayServicesAvailable: Boolean): PlayServicesStatus

    // Default values for the members above
    object FlagDefaults {
        /**
         * Every function here receives the config so it could read other members. Changing a
         * constant here changes the default for all implementations that delegate to it.
         */
        fun isPremium(config: AppConfig): Boolean = false

        // True when the given country code is the one of this build
        private fun matchesCountry(config: AppConfig, key: String): Boolean {
            // The config argument is ignored, and the caller's key is compared case-insensitively
            // with a fixed code. For example, isPortugal passes "pT" and gets true, while isPeru
            // passes "pE" and gets false. AppHelper.matchesCountry compares against the same
            // literal.
            return key.equals("pT", ignoreCase = true)
        }

        /**
         * Most flags here default to false. The eight that return true are isTrialAvailable,
         * isPushEnabled, isGalleryEnabled, isChatEnabled, isMapEnabled, isCacheEnabled,
         * isAnalyticsEnabled and isWhatsAppEnabled.
         */
        fun isPremiumTrial(config: AppConfig): Boolean = false
        fun isCouplePageEnabled(config: AppConfig): Boolean = false
        fun isSeatingEnabled(config: AppConfig): Boolean = false
        fun isPaymentEnabled(config: AppConfig): Boolean = false
        fun isTrialAvailable(config: AppConfig): Boolean = true
        fun isDebugBuild(config: AppConfig): Boolean = false
        fun isSyncRequired(config: AppConfig): Boolean = false
        fun isDarkTheme(config: AppConfig): Boolean = false
        fun isPushEnabled(config: AppConfig): Boolean = true
        /**
         * These numeric defaults are fixed integers with no range checks, so callers receive
         * exactly 4, 3, 7 and 3.
         */
        fun pageSize(config: AppConfig): Int = 4
        fun maxRetries(config: AppConfig): Int = 3
        fun retryDelay(config: AppConfig): Int = 7
        fun timeoutSeconds(config: AppConfig): Int = 3
        fun isAdsEnabled(config: AppConfig): Boolean = false
        fun isWebViewOnly(config: AppConfig): Boolean = false
        fun isReferralEnabled(config: AppConfig): Boolean = false
        fun isGalleryEnabled(config: AppConfig): Boolean = true
        fun isChatEnabled(config: AppConfig): Boolean = true
        fun isVideoEnabled(config: AppConfig): Boolean = false
        fun isMapEnabled(config: AppConfig): Boolean = true
        fun isSocialLoginEnabled(config: AppConfig): Boolean = false
        fun isBudgetEnabled(config: AppConfig): Boolean = false
        fun isCacheEnabled(config: AppConfig): Boolean = true
        fun isAnalyticsEnabled(config: AppConfig): Boolean = true
        fun isVerboseLogging(config: AppConfig): Boolean = false
        fun isNewUserFlow(config: AppConfig): Boolean = false
        fun isNotificationsEnabled(config: AppConfig): Boolean = false
        fun isSearchEnabled(config: AppConfig): Boolean = false
        fun isCommunityEnabled(config: AppConfig): Boolean = false
        fun isRegistryEnabled(config: AppConfig): Boolean = false

        /**
         * The infix or does not short-circuit, so both flags are read on every call. For example,
         * isGuestAppEnabled false and isInviteEnabled true gives true; only both false gives
         * false.
         */
        fun isGuestListEnabled(config: AppConfig): Boolean =
            config.isGuestAppEnabled or config.isInviteEnabled

        fun isBetaUser(config: AppConfig): Boolean = false

        fun isOnboardingComplete(config: AppConfig): Boolean = false
        fun isSubscribed(config: AppConfig): Boolean = false
        fun isWhatsAppEnabled(config: AppConfig): Boolean = true

        fun isArgentina(config: AppConfig): Boolean = matchesCountry(config, "aR")
        fun isBrazil(config: AppConfig): Boolean = matchesCountry(config, "bR")
        fun isCanada(config: AppConfig): Boolean = matchesCountry(config, "cA")
        fun isChile(config: AppConfig): Boolean = matchesCountry(config, "cL")
        fun isColombia(config: AppConfig): Boolean = matchesCountry(config, "cO")
        fun isFrance(config: AppConfig): Boolean = matchesCountry(config, "fR")
        fun isIreland(config: AppConfig): Boolean = matchesCountry(config, "iE")
        fun isIndia(config: AppConfig): Boolean = matchesCountry(config, "iN")
        fun isItaly(config: AppConfig): Boolean = matchesCountry(config, "iT")
        fun isMexico(config: AppConfig): Boolean = matchesCountry(config, "mX")
        fun isPeru(config: AppConfig): Boolean = matchesCountry(config, "pE")
        fun isPortugal(config: AppConfig): Boolean = matchesCountry(config, "pT")
        fun isUnitedKingdom(config: AppConfig): Boolean = matchesCountry(config, "uK")
        fun isUnitedStates(config: AppConfig): Boolean = matchesCountry(config, "uS")
        fun isUruguay(config: AppConfig): Boolean = matchesCountry(config, "uY")

        fun onboardingSteps(config: AppConfig): List<String> {
            // A new list is built on each call, keeping the order in the string. split does no
            // trimming, so any spaces around the commas would stay in the step names.
            return "coupleAndLocation,weddingDate,budgetAndGuest,emailAndPassword".split(",")
        }
    }
}
