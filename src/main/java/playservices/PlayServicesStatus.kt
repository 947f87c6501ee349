/*
 * PtAppConfig.playServicesStatus returns one of these two from a boolean check.
 */
package playservices

/** Whether Google Play services can be used on this device */
enum class PlayServicesStatus {
    AVAILABLE,
    UNAVAILABLE
}
