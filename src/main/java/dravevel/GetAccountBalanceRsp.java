/*
 * Response struct wrapping one optional AccountBalance at JCE tag 0. writeTo leaves the tag out
 * when balance is null, and readFrom decodes it using the shared cache_balance instance as the
 * type prototype.
 */
package dravevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import valnotec.AccountBalance;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAccountBalanceRsp extends JceStruct {

	public GetAccountBalanceRsp() {
	}

	public GetAccountBalanceRsp(AccountBalance balance) {
		this.balance = balance;
	}

	@Nullable
	public AccountBalance balance = null;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != balance) {
			_os.write(balance, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.balance = (AccountBalance) _is.read(cache_balance, 0, false);
	}

	/**
	 * Shared prototype that tells read which struct type tag 0 holds, created once at class load.
	 */
	static public AccountBalance cache_balance;
	static {
		cache_balance = new AccountBalance();
	}

	private static final long serialVersionUID = 0L;

}
