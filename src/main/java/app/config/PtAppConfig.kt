/*
 * Supplies the AppConfig of the Portugal build. Most members are getters that pass this config to
 * a FlagDefaults function on every read, so nothing is cached and a default can consult the
 * object's other members. A few members are fixed values stored once instead, mostly the country,
 * currency, time zone, brand and endpoint strings. AppConfigTest checks what this yields, such as
 * a page size of 4 and a retry delay of 7.
 */
package app.config

import app.config.AppConfig.FlagDefaults
import plan.PlanInfo
import playservices.PlayServicesStatus

/** The config of the pT build. Members with a default read it at every access. */
class PtAppConfig : AppConfig {

    /**
     * Each get() runs its FlagDefaults call again on every access. Turning one into an initializer
     * would fix its value at construction, when members declared further down and read through
     * this may not yet be set.
     */
    override val isPremium get() = FlagDefaults.isPremium(this)
    override val isPremiumTrial get() = FlagDefaults.isPremiumTrial(this)
    override val isGuestListEnabled get() = FlagDefaults.isGuestListEnabled(this)
    override val isSeatingEnabled get() = FlagDefaults.isSeatingEnabled(this)
    override val isPaymentEnabled get() = FlagDefaults.isPaymentEnabled(this)
    override val isTrialAvailable get() = FlagDefaults.isTrialAvailable(this)
    override val isDebugBuild get() = FlagDefaults.isDebugBuild(this)
    override val isSyncRequired get() = FlagDefaults.isSyncRequired(this)
    override val isDarkTheme get() = FlagDefaults.isDarkTheme(this)
    override val isPushEnabled get() = FlagDefaults.isPushEnabled(this)
    override val isAnalyticsEnabled get() = FlagDefaults.isAnalyticsEnabled(this)
    override val isAdsEnabled get() = FlagDefaults.isAdsEnabled(this)
    override val isWebViewOnly get() = FlagDefaults.isWebViewOnly(this)
    override val isReferralEnabled get() = FlagDefaults.isReferralEnabled(this)
    override val isGalleryEnabled get() = FlagDefaults.isGalleryEnabled(this)
    override val isChatEnabled get() = FlagDefaults.isChatEnabled(this)
    /**
     * This is one of three flags fixed here rather than taken from FlagDefaults: invites are off,
     * while the guest app and deep links further down are on.
     */
    override val isInviteEnabled = false
    override val isVideoEnabled get() = FlagDefaults.isVideoEnabled(this)
    override val isMapEnabled get() = FlagDefaults.isMapEnabled(this)
    override val isSocialLoginEnabled get() = FlagDefaults.isSocialLoginEnabled(this)
    override val isBudgetEnabled get() = FlagDefaults.isBudgetEnabled(this)
    override val isGuestAppEnabled = true
    override val isCacheEnabled get() = FlagDefaults.isCacheEnabled(this)
    override val isDeepLinkEnabled = true
    override val isVerboseLogging get() = FlagDefaults.isVerboseLogging(this)
    override val isNewUserFlow get() = FlagDefaults.isNewUserFlow(this)
    override val isCouplePageEnabled get() = FlagDefaults.isCouplePageEnabled(this)
    override val isBetaUser get() = FlagDefaults.isBetaUser(this)
    override val isOnboardingComplete get() = FlagDefaults.isOnboardingComplete(this)
    override val isSubscribed get() = FlagDefaults.isSubscribed(this)
    override val isWhatsAppEnabled get() = FlagDefaults.isWhatsAppEnabled(this)
    override val isNotificationsEnabled get() = FlagDefaults.isNotificationsEnabled(this)
    override val isSearchEnabled get() = FlagDefaults.isSearchEnabled(this)
    override val isCommunityEnabled get() = FlagDefaults.isCommunityEnabled(this)
    override val isRegistryEnabled get() = FlagDefaults.isRegistryEnabled(this)

    /**
     * The country flags also come from FlagDefaults. AppConfigTest expects isPortugal to be true
     * and every other country to be false.
     */
    override val isArgentina get() = FlagDefaults.isArgentina(this)
    override val isBrazil get() = FlagDefaults.isBrazil(this)
    override val isCanada get() = FlagDefaults.isCanada(this)
    override val isChile get() = FlagDefaults.isChile(this)
    override val isColombia get() = FlagDefaults.isColombia(this)
    override val isFrance get() = FlagDefaults.isFrance(this)
    override val isIreland get() = FlagDefaults.isIreland(this)
    override val isIndia get() = FlagDefaults.isIndia(this)
    override val isItaly get() = FlagDefaults.isItaly(this)
    override val isMexico get() = FlagDefaults.isMexico(this)
    override val isPeru get() = FlagDefaults.isPeru(this)
    override val isPortugal get() = FlagDefaults.isPortugal(this)
    override val isUnitedKingdom get() = FlagDefaults.isUnitedKingdom(this)
    override val isUnitedStates get() = FlagDefaults.isUnitedStates(this)
    override val isUruguay get() = FlagDefaults.isUruguay(this)

    /**
     * These are fixed values of this build. AppHelperTest expects both PT and pt to match this
     * build's country.
     */
    override val countryCode = "PT"
    override val currency = "EUR"
    override val timezone = "Europe/Lisbon"
    override val brand = "Checklists"
    override val apiBaseUrl = "http://localhost/api/"
    override val websiteUrl = "http://localhost/"
    override val fcmChannelId = "checklists"
    override val pushChannelName = "Checklists"
    /**
     * The list of onboarding steps is a FlagDefaults default too. AppConfigTest expects four
     * steps, from couple and location to email and password.
     */
    override val onboardingSteps get() = FlagDefaults.onboardingSteps(this)
    /**
     * No integer settings are set for this build, so every lookup in this map finds nothing.
     */
    override val intSettings = emptyMap<String, Int>()

    /**
     * The paging and retry numbers are FlagDefaults values as well; AppConfigTest expects a page
     * size of 4 and a retry delay of 7.
     */
    override val pageSize get() = FlagDefaults.pageSize(this)
    override val maxRetries get() = FlagDefaults.maxRetries(this)
    override val retryDelay get() = FlagDefaults.retryDelay(this)
    override val timeoutSeconds get() = FlagDefaults.timeoutSeconds(this)

    /**
     * An empty PlanInfo, made once together with the config.
     */
    override val plan = PlanInfo()

    /**
     * Maps the caller's availability check straight to the enum: true gives AVAILABLE and false
     * gives UNAVAILABLE, with no other state read.
     */
    override fun playServicesStatus(isGooglePlayServicesAvailable: Boolean) =
        if (isGooglePlayServicesAvailable) PlayServicesStatus.AVAILABLE else PlayServicesStatus.UNAVAILABLE
}
