/*
 * Lists the destinations reachable from the main menu.
 */
package co.renrorio.mckesson.presentation.navigation.target

enum class MainMenuTarget {
    NOTIFICATIONS,
    REWARDS,
    PRESCRIPTIONS,
    PHARMACY,
    MORE_OPTIONS,
    WELL_WEB_VIEW
}
