package cyrelin

import app.page.PageConfig

/**
 * Callbacks for state changes of a PageConfig window: show, hide, remove and attach.
 */
interface FloatInfoListener {
    fun onShow(info: PageConfig)
    fun onHide(info: PageConfig)
    fun onRemove(info: PageConfig)
    fun onAttach(info: PageConfig)
}
