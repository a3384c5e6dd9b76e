/*
 * Display contract for a refund bank account's names and number.
 */
package app.feature.refund

interface BankAccountView {

    fun showAccountOwnerName(ownerName: String)

    fun showAccountHolderName(holderName: String)

    fun showAccountNumber(accountNumber: String)
}
