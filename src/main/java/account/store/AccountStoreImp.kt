package account.store

import android.util.Base64
import com.lordaren.base.login.account_login.Data.Account
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Turns an account into the string kept in preferences and back, through its own serialized form.
 */
object AccountStoreImp {
    fun toDataString(account: Account): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(account) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Null when the string holds no readable account.
     */
    fun getAccount(data: String): Account? {
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP))).use { it.readObject() as? Account }
        } catch (e: Exception) {
            null
        }
    }
}
