package app.share3

import androidx.appcompat.app.AppCompatDialog
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult

/**
 * Hears how a share ended: the dialog it ran in, the channel and the result.
 */
fun interface ShareListener {
    fun onCompete(shareDialog: AppCompatDialog?, action: Action, result: ShareResult)
}
