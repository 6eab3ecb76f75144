/*
 * Builds a rounded button whose layout is picked by a size attribute and whose colors come from a
 * ColorSelector picked by a style attribute. The constructor first reads the styled attributes. It
 * then inflates the small, middle or large layout, applies optional width and height overrides to
 * the container, and sizes the background shape from the container's layout params.
 * createColorSelector maps each style constant to a fixed set of three ColorStyle entries.
 * applyColors rebuilds the state-list background and the text colors from any selector. setEnabled
 * passes the enabled state down to the container, icon and text.
 */
package com.lordaren.modular.common.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import ui.drawable.ColorSelector
import ui.drawable.ColorStyle
import ui.drawable.ShapeStyle
import drawable.createColorStateList
import drawable.createStateListDrawable
import app.res3.Colors
import app.res3.Ids
import app.res3.Layouts
import app.res3.Styleable

/**
 * Both size and style attributes are required. Without them, getLayoutForSize or
 * createColorSelector throws during construction, so the view cannot be inflated with defaults.
 */
@SuppressLint("ViewConstructor")
open class KButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Style ids are Long because the attribute is read with getInt and widened with toLong
         * before comparison. Only the values 1 to 9 are accepted by createColorSelector.
         */
        const val STYLE_BG_GRAY_TEXT_WHITE = 1.toLong()
        const val STYLE_BG_GRAY_TEXT_DARK = 2.toLong()
        const val STYLE_BG_TRANSPARENT_TEXT_WHITE = 3.toLong()
        const val STYLE_BG_WHITE_TEXT_WHITE = 4.toLong()
        const val STYLE_BG_TRANSPARENT_TEXT_RED = 5.toLong()
        const val STYLE_BG_LIGHT_GRAY_TEXT_DARK = 6.toLong()
        const val STYLE_BG_WHITE_TEXT_BLACK = 7.toLong()
        const val STYLE_BG_RED_TEXT_WHITE = 8.toLong()
        const val STYLE_BG_GRAY_TEXT_RED = 9.toLong()

        /**
         * Sizes 1 to 3 select the s, m and l layouts. An absent attribute reads as -1, which
         * getLayoutForSize rejects.
         */
        const val SIZE_SMALL = 1
        const val SIZE_MIDDLE = 2
        const val SIZE_LARGE = 3
    }
    private val viewCache = mutableMapOf<Int, View>()

    private val container: View
    private val icon: ImageView
    private val textView: TextView
    private var leftLabel: ImageView? = null

    private var colors: ColorSelector
    private var fallbackColors: ColorSelector

    /**
     * Holds the style read at construction; setColorStyle does not update it.
     */
    private var style: Long = -1
    /**
     * Built once in init from the container's layout params. applyColors builds its own
     * ShapeStyle, so this field reflects only the initial size.
     */
    private var strokeShape: ShapeStyle
    private var size: Int = SIZE_SMALL

    val text: CharSequence
        get() = textView.text

    init {

        // All attributes must be read before recycle() is called below, since the TypedArray
        // cannot be used after that.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, Styleable.KButton)
        val iconAttr = typedArray.getDrawable(Styleable.KButton_icon)
        val textAttr = typedArray.getString(Styleable.KButton_text)
        size = typedArray.getInt(Styleable.KButton_size, -1)
        style = typedArray.getInt(Styleable.KButton_style, -1).toLong()
        // -1 is the not-set marker checked below. When a value is set, the pixel size replaces the
        // width or height that the inflated layout gave the container.
        val widthAttr = typedArray.getDimensionPixelSize(Styleable.KButton_width, -1)
        val heightAttr = typedArray.getDimensionPixelSize(Styleable.KButton_height, -1)
        typedArray.recycle()

        val view: Int = getLayoutForSize(size)
        // attachToRoot is true, so the layout becomes a child of this RelativeLayout, which is why
        // the findViewById calls below find its views.
        LayoutInflater.from(context).inflate(view, this, true)

        container = findViewById(Ids.kg_button_layout)
        icon = findViewById(Ids.kg_button_icon)
        textView = findViewById(Ids.kg_button_text)

        // The params object is changed in place and then passed back through setLayoutParams so
        // that the container requests layout with the new size.
        val layoutParams: ViewGroup.LayoutParams = container.getLayoutParams()
        if (widthAttr != -1) {
            layoutParams.width = widthAttr
        }
        if (heightAttr != -1) {
            layoutParams.height = heightAttr
        }
        container.setLayoutParams(layoutParams)

        this.colors = createColorSelector(this.getResources(), style)
        this.fallbackColors = createColorSelector(this.getResources(), STYLE_BG_GRAY_TEXT_WHITE)

        // The first ShapeStyle value is half the layout-param height, e.g. a height of 40 px gives
        // 20f. layoutParams holds the declared size, not a measured one, so a WRAP_CONTENT height
        // of -2 gives -1f.
        this.strokeShape = ShapeStyle(container.layoutParams.height.toFloat() / 2,container.layoutParams.width,container.layoutParams.height)
        container.background =
            createStateListDrawable(this.colors, strokeShape)
        // The icon starts GONE and is shown only when the icon attribute supplied a drawable.
        icon.visibility = View.GONE
        if (iconAttr != null) {
            icon.visibility = View.VISIBLE
            icon.setImageDrawable(iconAttr)
        }
        textView.text = textAttr
        // The text colors come from the same selector as the background, so both are driven by the
        // same view state.
        textView.setTextColor(createColorStateList(this.colors))

        this.setClickable(true)
        this.setClipChildren(false)
    }

    /**
     * Returns a ColorSelector of three ColorStyle entries for a style constant. Each branch
     * compares by equality, so any other value, including the -1 default, reaches the throw. It is
     * called from init during construction and later from setColorStyle.
     */
    fun createColorSelector(
        resource: Resources,
        style: Long
    ): ColorSelector {
        val colors: ColorSelector
        if (style == STYLE_BG_GRAY_TEXT_WHITE) {
            colors = ColorSelector(
                ColorStyle(
                    ResourcesCompat.getColor(resource, Colors.colorRed, null),
                    Color.parseColor("#eeeeee")
                ),
                ColorStyle(Color.parseColor("#80f04f43"), Color.parseColor("#eeeeee")),
                ColorStyle(Color.parseColor("#33f04f43"), Color.parseColor("#99eeeeee"))
            )
        } else if (style == STYLE_BG_GRAY_TEXT_DARK) {
            colors = ColorSelector(
                ColorStyle(
                    ResourcesCompat.getColor(resource, Colors.colorRed, null),
                    Color.parseColor("#f6f6f6")
                ),
                ColorStyle(Color.parseColor("#80f04f43"), Color.parseColor("#eeeeee")),
                ColorStyle(Color.parseColor("#33f04f43"), Color.parseColor("#99f6f6f6"))
            )
        } else if (style == STYLE_BG_TRANSPARENT_TEXT_WHITE) {
            colors = ColorSelector(
                ColorStyle(
                    ResourcesCompat.getColor(resource, Colors.colorWhite, null),
                    Color.parseColor("#33ffffff")
                ),
                ColorStyle(
                    ResourcesCompat.getColor(resource, Colors.colorGray, null),
                    Color.parseColor("#4Dffffff")
                ),
                ColorStyle(
                    ResourcesCompat.getColor(resource, Colors.colorDark, null),
                    Color.parseColor("#1Affffff")
                )
            )
        } else if (style == STYLE_BG_WHITE_TEXT_WHITE) {
            colors = ColorSelector(
                ColorStyle(
                    ResourcesCompat.getColor(resource, Colors.colorWhite, null),
                    Color.parseColor("#FF5470")
                ),
                ColorStyle(Color.parseColor("#ccffffff"), Color.parseColor("#FCA6B4")),
                ColorStyle(Color.parseColor("#4Dffffff"), Color.parseColor("#4Df04f43"))
            )
        } else if (style == STYLE_BG_TRANSPARENT_TEXT_RED) {
            colors = ColorSelector(
                ColorStyle(
                    ResourcesCompat.getColor(resource, Colors.colorRed, null),
                    Color.parseColor("#ffeeee")
                ),
                ColorStyle(Color.parseColor("#88f04f43"), Color.parseColor("#88ffeeee")),
                ColorStyle(Color.parseColor("#33f04f43"), Color.parseColor("#55ffeeee"))
            )
        } else if (style == STYLE_BG_LIGHT_GRAY_TEXT_DARK) {
            // This branch resolves colors through the view's own getResources() rather than the
            // resource parameter. Every call made within this class passes this.getResources(), so
            // both refer to the same resources there.
            colors = ColorSelector(
                ColorStyle(
                    ResourcesCompat.getColor(getResources(), Colors.colorDark, null),
                    Color.parseColor("#f6f6f6")
                ),
                ColorStyle(
                    ResourcesCompat.getColor(getResources(), Colors.colorGray, null),
                    Color.parseColor("#eeeeee")
                ),
                ColorStyle(Color.parseColor("#c5c5c5"), Color.parseColor("#fafafa"))
            )

        } else if (style == STYLE_BG_WHITE_TEXT_BLACK) {
            // Here and in the STYLE_BG_GRAY_TEXT_RED branch, some ColorStyle entries take three
            // values and others two; ColorStyle is built in both forms.
            colors = ColorSelector(
                ColorStyle(
                    Color.parseColor("#333333"),
                    Color.TRANSPARENT,
                    Color.parseColor("#29000000")
                ),
                ColorStyle(
                    Color.parseColor("#333333"),
                    Color.TRANSPARENT,
                    Color.parseColor("#29000000")
                ),
                ColorStyle(Color.parseColor("#999999"), Color.TRANSPARENT)
            )
        }  else if (style == STYLE_BG_RED_TEXT_WHITE) {
            colors = ColorSelector(
                ColorStyle(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FF5555")
                ),
                ColorStyle(
                    Color.parseColor("#80FFFFFF"),
                    Color.parseColor("#4CFF5555")
                ),
                ColorStyle(
                    Color.parseColor("#4CFFFFFF"),
                    Color.parseColor("#4CFF5555")
                )        //背景半透明
            )


        }  else if (style == STYLE_BG_GRAY_TEXT_RED) {
            colors = ColorSelector(
                ColorStyle(
                    Color.parseColor("#FF5470"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FF5555")
                ),
                ColorStyle(
                    Color.parseColor("#FF5470"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#4CFF5555")
                ),
                ColorStyle(
                    Color.parseColor("#FF5470"),
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#4CFF5555")
                )        //背景描边半透明
            )

        }else {
            throw IllegalArgumentException("you must define style attribute in { Gray / White / Black / Red }")
        }
        return colors
    }

    /**
     * Returns the layout resource id for size. The var starts at 0, but every branch that does not
     * throw assigns it, so 0 is never returned.
     */
    fun getLayoutForSize(size: Int): Int {
        var view = 0
        when (size) {
            SIZE_SMALL -> view = Layouts.kg_button_s
            SIZE_MIDDLE -> view = Layouts.kg_button_m
            SIZE_LARGE -> view = Layouts.kg_button_l
            else -> {
                throw IllegalArgumentException("you must define size attribute in { S / M / L } !!!")
            }
        }
        return view
    }

    /**
     * A fresh ShapeStyle is built from the container's current layout params on every call, so
     * size changes made after construction are picked up. strokeSize defaults to null and is
     * passed on as given.
     */
    fun applyColors(selector: ColorSelector, strokeSize: Int? = null) {
        val shape = ShapeStyle(container.layoutParams.height.toFloat() / 2,container.layoutParams.width,container.layoutParams.height,strokeSize)
        this.container.background =  createStateListDrawable(selector, shape)


        textView.setTextColor(createColorStateList(selector))
    }

    /**
     * Sets the enabled state of the three child views only; this view's own enabled state is left
     * as it is.
     */
    fun setBackgroundEnabled(enabled: Boolean) {
        container.setEnabled(enabled)
        icon.setEnabled(enabled)
        textView.setEnabled(enabled)
    }

    /**
     * Neither the style field nor strokeShape is updated, and no strokeSize is passed. An unknown
     * style throws before any colors are applied.
     */
    fun setColorStyle(style: Long) {
        this.applyColors(createColorSelector(this.getResources(), style))
    }

    /**
     * Keeps the children in step with this view, so their state-list background and text colors
     * see the same enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setBackgroundEnabled(enabled)
    }

    fun setText(value: CharSequence?) {
        textView.text = value
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * An Int argument is resolved as a string resource id, and setText throws if no such resource
     * exists.
     */
    fun setText(@StringRes textId: Int) {
        textView.setText(textId)
    }

    // 设置左侧标签是否显示
    fun setLeftLabelVisibility(isShow: Boolean) {
        // The safe call makes this do nothing while leftLabel is null.
        leftLabel?.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
