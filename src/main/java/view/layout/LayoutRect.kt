package view.layout

/** A rectangle on the screen, in pixels: where a preview grows from and closes back into. */
class LayoutRect {
    private var left = 0f
    private var top = 0f
    private var rectWidth = 0f
    private var rectHeight = 0f

    fun setX(x: Float) {
        left = x
    }

    fun setY(y: Float) {
        top = y
    }

    fun setWidth(width: Float) {
        rectWidth = width
    }

    fun setHeight(height: Float) {
        rectHeight = height
    }

    fun getX() = left

    fun getY() = top

    fun getWidth() = rectWidth

    fun getHeight() = rectHeight
}
