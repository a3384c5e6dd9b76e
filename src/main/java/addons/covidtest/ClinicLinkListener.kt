/*
 * Callback that receives the URL behind a clinic group's info link.
 */
package addons.covidtest

interface ClinicLinkListener {
    fun onClinicSelected(url: String)
}
