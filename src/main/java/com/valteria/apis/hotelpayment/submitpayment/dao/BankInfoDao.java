package com.valteria.apis.hotelpayment.submitpayment.dao;

import java.io.Serializable;

/**
 * The bank account that a hotel payment by transfer goes to (a_n: the account holder's name).
 */
public class BankInfoDao implements Serializable {

	private String bank_name;
	private String branch;
	private String a_n;
	private String acc_number;

	public String getBank_name() {
		return bank_name;
	}

	public String getBranch() {
		return branch;
	}

	public String getA_n() {
		return a_n;
	}

	public String getAcc_number() {
		return acc_number;
	}
}
