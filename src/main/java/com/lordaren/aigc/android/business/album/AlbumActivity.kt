/*
 * Hosts the album screen: after base setup it has startFragment show the fragment registered at
 * the album list fragment route.
 */
package com.lordaren.aigc.android.business.album

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_album/list")
class AlbumActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startFragment("/business_album/fragment/list")
    }
}
