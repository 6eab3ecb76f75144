package logintoken

import android.content.Context

/**
 * Forgets the token kept from a provider's last sign-in (200 QQ, 201 WeChat), so that the next
 * sign-in asks the provider afresh.
 */
object LoginTokenUtil {
    fun clearToken(context: Context?, loginType: Int) {
        context ?: return
        context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit()
            .remove("token_$loginType").apply()
    }
}
