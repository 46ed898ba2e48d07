/*
 * Fills the login form from an account picked in the account list. It closes the account dialog if
 * one is open, decrypts the stored user name and password through AesCipher, and puts both into
 * the LoginActivity inputs.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.jobenterprise.login.accountlist.AccountSelectListener;
import com.torvivan.android.jobenterprise.login.vo.Acount;

final class LoginFillCallback implements AccountSelectListener{
	final LoginActivity activity;
	LoginFillCallback(LoginActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onAccountSelected(Acount item) {
		if( activity.accountDialog != null ) activity.accountDialog.dismiss();
    	String username = AesCipher.decrypt(item.getUsername());
		String password = AesCipher.decrypt(item.getPassword());
		activity.usernameInput.setText(username);
		activity.passwordInput.setText(password);
	}
}
