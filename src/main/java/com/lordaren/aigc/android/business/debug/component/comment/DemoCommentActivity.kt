/*
 * Debug screen for the emoji panel: once the layout is inflated, the EmoView is bound to the
 * CommentEditText from the same layout, so emoji picked in the panel go into that input field.
 */
package com.lordaren.aigc.android.business.debug.component.comment

import android.os.Bundle
import app.res5.LayoutIds
import app.res5.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.webview.ui.input.CommentEditText
import com.lordaren.modular.component.comment.emoji.EmoView
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/business_debug/comment")
class DemoCommentActivity : BaseActivity() {
    companion object {
        const val PATH = "/business_debug/comment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.demo_comment_layout)
        // Both views are looked up after setContentView, so each must exist in
        // demo_comment_layout.
        findViewById<EmoView>(ViewIds.emo_view).bindEditText(findViewById<CommentEditText?>(ViewIds.edit_text))
    }
}
