package cyrelin

import app.page.PageConfig

/**
 * Callbacks for the render lifecycle of a page, with its PageConfig: resume, destroy, create and pause.
 */
interface FloatInfoListener {
    fun onRenderResume(info: PageConfig)
    fun onRenderDestroy(info: PageConfig)
    fun onRenderCreate(info: PageConfig)
    fun onRenderPause(info: PageConfig)
}
