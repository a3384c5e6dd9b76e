/*
 * Validates the refund bank form and, when every field passes, builds the bank account to refund
 * to. setBankListModel stores the bank list and pushes it to BankFormView. saveBankAccount checks
 * the bank name, holder name and account number, reporting each failure through the view. Only
 * when all three pass does it set selectedBank, matching the bank name against the stored list.
 * Callers read selectedBank after saveBankAccount returns true; until then it stays null or keeps
 * the last saved value.
 */
package app.refund.mvp

import app.core.BaseComponent
import com.valteria.android.R
import com.valteria.android.helpers.InputValidator
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.presentation.model.refund.RefundBankListModelView
import com.valteria.android.presentation.model.refund.RefundBankModelView

class RefundBankFormPresenter(private val contract: BankFormView) : BaseComponent() {

	private var bankList: RefundBankListModelView? = null

	/**
	 * Only saveBankAccount writes this, and only after all three checks pass.
	 */
	var selectedBank: RefundBankModelView? = null
		private set

	// Reuses the id and name of the bank with the same name in the list, if there is one
	private fun buildBank(bankList: List<RefundBankModelView>?, bankName: String, name: String, bankNumber: String): RefundBankModelView {
		var bankByName: RefundBankModelView? = null
		for (bank in bankList.orEmpty()) {
			if (bank.name == bankName) {
				bankByName = bank
				break
			}
		}
		val newBank = RefundBankModelView()
		// A name not found in the list gives id 0, the same id that keepValidBanks removes from
		// lists.
		newBank.id = bankByName?.id ?: 0
		newBank.name = bankByName?.name ?: bankName
		newBank.bankAccountHolderName = name
		newBank.bankAccountNumber = bankNumber

		return newBank
	}

	private fun isInvalidLength(input: String, minLength: Int, maxLength: Int, isInputNumeric: Boolean): Boolean {
		// A false validator flag makes the input invalid whatever its length. For a name with min
		// 3, "ab" fails and "abc" passes if the flag is true.
		return !isInputNumeric || input.length < minLength || input.length > maxLength
	}

	/**
	 * Receives the bank name, not a number, and allows 1 to 64 characters.
	 */
	private fun validateBank(bankNumber: String): Boolean {
		return when {
			bankNumber.isEmpty() -> {
				contract.showBankError(R.string.msg_error_bank_empty)
				false }

			isInvalidLength(bankNumber, 1, 64, InputValidator.isGolongan(bankNumber)) -> {
				contract.showBankError(R.string.msg_error_bank_number_length)
				false }

			else -> true
		}
	}

	private fun validateName(name: String): Boolean {
		return when {
			name.isEmpty() -> {
				contract.showNameError(R.string.msg_error_name_account_empty)
				false }

			isInvalidLength(name, 3, 40, InputValidator.isGolongan(name)) -> {
				contract.showNameError(R.string.name_format_error)
				false }

			else -> true
		}
	}

	private fun pushBankList() {
		contract.showBankList(bankList?.bankList ?: emptyList())
	}

	private fun validateNumber(accountNumber: String): Boolean {
		return when {
			accountNumber.isEmpty() -> {
				contract.showNumberError(R.string.msg_error_number_account_empty)
				false }

			// An account number needs 5 to 20 characters and must pass isNumeric, so "1234" fails.
			isInvalidLength(accountNumber, 5, 20, InputValidator.isNumeric(accountNumber)) -> {
				contract.showNumberError(R.string.msg_error_bank_number_length)
				false }

			else -> true
		}
	}

	fun setBankListModel(bankList: RefundBankListModelView?) {
		this.bankList = bankList
		pushBankList()
	}

	fun saveBankAccount(bankName: String, accountName: String, numberAccount: String): Boolean {
		// All three checks run before they are combined, so every invalid field shows its error in
		// one pass.
		val isBankValid = validateBank(bankName)
		val isNameValid = validateName(accountName)
		val isNumberValid = validateNumber(numberAccount)

		return if (isBankValid && isNameValid && isNumberValid) {
			selectedBank = buildBank(bankList?.bankList, bankName, accountName, numberAccount)

			true
		} else {
			false
		}
	}

	fun showSelectedBank(bank: RefundBankModelView?) {
		// A null bank or name shows an empty string.
		contract.showBankName(TextFormatter.toTitleCase(bank?.name.orEmpty()))
	}
}
