/*
 * Registered under a router path; uploadFromFragment returns whatever CommonDialog.showDialog
 * returns, passing null as its third argument, and init does nothing.
 */
package app.upload

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.gallery.upload.IUploadService

@Route(path = "/upload/service")
class UploadServiceImpl : IUploadService {
    override fun uploadFromFragment(reqCode: Int, fragment: Fragment?, negativeFun: (() -> Unit)?): Boolean {
          return CommonDialog.showDialog(reqCode, fragment, null, negativeFun)
    }

    override fun init(context: Context?) {
    }
}
