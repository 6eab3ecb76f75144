package com.lordaren.aigc.android.component.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame behind the welcome screen's animation (`videoLayout` of the chat welcome layout). It
 * stood nowhere in the tree and nothing calls a member of it, so it is a plain frame.
 */
class EdgeTransparentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
