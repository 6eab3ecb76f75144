/*
 * Carries only the title text, which is empty by default.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeAttr

class TitleAttr : ComposeAttr() {
    var text:String = ""
    }
