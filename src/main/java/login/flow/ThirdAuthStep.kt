/*
 * Login step bundling login type, optional activity, a data callback and auth info for
 * startThirdAuth.
 */
package login.flow

import android.app.Activity
import app.callback2.DataCallback
import auth2.AuthInfo

class ThirdAuthStep(
    val loginType : Int,
    val activity: Activity?,
    val thirdAuthCallback: DataCallback,
    val extraData: AuthInfo
) : LoginStep
