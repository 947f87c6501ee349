/*
 * Reads the config held by the application object under Robolectric. It checks this build's flag,
 * number and country values, and that playServicesStatus follows its argument both ways. The
 * getters run FlagDefaults on each access, so every assertion triggers a fresh read.
 */
package app.config

import app.MainApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playservices.PlayServicesStatus

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    /**
     * The cast requires Robolectric to have created MainApplication as the test application.
     */
    private val config = (RuntimeEnvironment.getApplication() as MainApplication).config

    @Test
    fun defaultsOfThisBuild() {
        assertFalse(config.isPremium)
        assertFalse(config.isPremiumTrial)
        assertTrue(config.isTrialAvailable)
        assertEquals(4, config.pageSize)
        assertEquals(7, config.retryDelay)
        // isGuestAppEnabled is true and isInviteEnabled false in this build
        assertTrue(config.isGuestListEnabled)
        assertEquals(
            listOf("coupleAndLocation", "weddingDate", "budgetAndGuest", "emailAndPassword"),
            config.onboardingSteps
        )
    }

    @Test
    fun portugalIsTheOnlyCountryOfThisBuild() {
        val countries = with(config) {
            listOf(
                isArgentina, isBrazil, isCanada, isChile, isColombia, isFrance, isIreland, isIndia,
                isItaly, isMexico, isPeru, isUnitedKingdom, isUnitedStates, isUruguay
            )
        }
        assertTrue(config.isPortugal)
        // distinct collapses the fourteen other country flags, so a single false means every one
        // of them is false.
        assertEquals(listOf(false), countries.distinct())
    }

    @Test
    fun playServicesStatusBothWays() {
        assertEquals(PlayServicesStatus.AVAILABLE, config.playServicesStatus(true))
        assertEquals(PlayServicesStatus.UNAVAILABLE, config.playServicesStatus(false))
    }
}
