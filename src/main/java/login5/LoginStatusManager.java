/*
 * Guards login and logout with a state machine over ELoginStatus. setLoginPending and
 * setLogoutPending move into a pending state and remember the last settled state in lastStatus.
 * onLoginResult or onGuestLoginFinished then reach a success state or ask to roll back to
 * lastStatus. Every change of status goes through updateStatus, which holds the transition rules.
 */
package login5;

import com.tencent.component.utils.LogUtil;
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus;

public class LoginStatusManager {
	public static volatile LoginStatusManager instance;

	public volatile ELoginStatus status;
	/**
	 * The chained assignment starts both fields at GUEST_NOT_LOGIN.
	 */
	public volatile ELoginStatus lastStatus = status = ELoginStatus.GUEST_NOT_LOGIN;

	public static LoginStatusManager getInstance() {
		if (instance == null) {
			synchronized (LoginStatusManager.class) {
				if (instance == null) {
					instance = new LoginStatusManager();
				}
			}
		}
		return instance;
	}

	/**
	 * loginType 2 maps to the guest success state and any other type to LOGIN_SUCCEED. On failure
	 * it asks to return to lastStatus, which updateStatus may still refuse; lastStatus then takes
	 * whatever status ended up set.
	 */
	public void onLoginResult(final int loginType, boolean resultIsSuccess) {
		if (loginType == 2) {
			updateStatus(resultIsSuccess ? ELoginStatus.GUEST_LOGIN_SUCCEED : lastStatus);
		} else {
			updateStatus(resultIsSuccess ? ELoginStatus.LOGIN_SUCCEED : lastStatus);
		}
		lastStatus = status;
	}

	public boolean setLoginPending(int loginType) {
		// The snapshot is taken only from a settled state, so repeated pending calls keep the
		// state from before the first one for rollback. It runs even when loginType is -1 and
		// false is returned.
		if (!isPendingStatus(status)) {
			lastStatus = status;
		}

		if (loginType == -1) {
			return false;
		}

		if (loginType == 2) {
			if (!updateStatus(ELoginStatus.GUEST_LOGIN_PENDING)) {
				LogUtil.e("WesingLoginStatusManager", "set guest LoginPending fail");
				return false;
			}
		} else {
			if (!updateStatus(ELoginStatus.LOGIN_PENDING)) {
				LogUtil.e("WesingLoginStatusManager", "set normal LoginPending fail");
				return false;
			}
		}
		LogUtil.i("WesingLoginStatusManager", "setLoginPending success");
		return true;
	}

	public void onGuestLoginFinished(boolean result) {
		if (result) {
			updateStatus(ELoginStatus.GUEST_LOGIN_SUCCEED);
		} else {
			updateStatus(lastStatus);
		}
		lastStatus = status;
	}

	/**
	 * Example: from LOGIN_SUCCEED with type 1, lastStatus becomes LOGIN_SUCCEED and LOGOUT_PENDING
	 * is accepted. A second call finds LOGOUT_PENDING, keeps lastStatus, and is refused.
	 */
	public boolean setLogoutPending(int loginType) {
		if (!isPendingStatus(status)) {
			lastStatus = status;
		}

		if (loginType == -1) {
			return false;
		}

		if (loginType == 2) {
			if (!updateStatus(ELoginStatus.GUEST_LOGOUT_PENDING)) {
				LogUtil.e("WesingLoginStatusManager", "set guest LogoutPending fail");
				return false;
			}
		} else {
			if (!updateStatus(ELoginStatus.LOGOUT_PENDING)) {
				LogUtil.e("WesingLoginStatusManager", "set normal LogoutPending fail");
				return false;
			}
		}
		LogUtil.i("WesingLoginStatusManager", "setLogoutPending success");
		return true;
	}

	/**
	 * Only this check-and-set holds the lock. NOT_LOGIN and GUEST_NOT_LOGIN are always accepted,
	 * and LOGIN_PENDING and LOGIN_SUCCEED are accepted from any state but themselves.
	 * GUEST_LOGIN_SUCCEED is accepted only from GUEST_NOT_LOGIN or a pending state.
	 * GUEST_LOGOUT_PENDING needs GUEST_NOT_LOGIN or GUEST_LOGIN_SUCCEED, and LOGOUT_PENDING needs
	 * NOT_LOGIN or LOGIN_SUCCEED. Any other value is refused.
	 */
	public final boolean updateStatus(ELoginStatus status) {
		synchronized (this) {
			boolean success = false;
			switch (status) {

				case GUEST_NOT_LOGIN:
					success = true;
					break;

				case GUEST_LOGIN_PENDING:
					if (this.status == ELoginStatus.GUEST_NOT_LOGIN
							|| this.status == ELoginStatus.NOT_LOGIN
							|| this.status == ELoginStatus.LOGOUT_PENDING
							|| this.status == ELoginStatus.GUEST_LOGOUT_PENDING
							|| this.status == ELoginStatus.GUEST_LOGIN_SUCCEED) {
						success = true;
					}
					break;

				case GUEST_LOGIN_SUCCEED:
					if (this.status == ELoginStatus.GUEST_NOT_LOGIN || isPendingStatus(this.status)) {
						success = true;
					}
					break;


				case LOGIN_PENDING:
					if (this.status != ELoginStatus.LOGIN_PENDING) {
						success = true;
					}
					break;
				case LOGIN_SUCCEED:
					if (this.status != ELoginStatus.LOGIN_SUCCEED) {
						success = true;
					}
					break;

				case GUEST_LOGOUT_PENDING:
					if (this.status == ELoginStatus.GUEST_NOT_LOGIN
							|| this.status == ELoginStatus.GUEST_LOGIN_SUCCEED) {
						success = true;
					}
					break;

				case LOGOUT_PENDING:
					if (this.status == ELoginStatus.NOT_LOGIN || this.status == ELoginStatus.LOGIN_SUCCEED) {
						success = true;
					}
					break;

				case NOT_LOGIN:
					success = true;
					break;

				default:
					break;
			}

			if (success) {
				LogUtil.i("WesingLoginStatusManager", "updateELoginStatus success from " + this.status + " to " + status);
				this.status = status;
			} else {
				LogUtil.e("WesingLoginStatusManager", "updateELoginStatus failed from " + this.status + " to " + status);
			}
			return success;
		}
	}

	public final boolean isPendingStatus(ELoginStatus status) {
		return status == ELoginStatus.GUEST_LOGIN_PENDING
				|| status == ELoginStatus.GUEST_LOGOUT_PENDING
				|| status == ELoginStatus.LOGIN_PENDING
				|| status == ELoginStatus.LOGOUT_PENDING;
	}
}
