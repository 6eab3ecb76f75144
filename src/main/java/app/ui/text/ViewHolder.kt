/*
 * Open, empty ViewStateGroup subclass, generic over a view type bound to PresenterView.
 */
package app.ui.text

import delegate.PresenterView
import delegate.ViewStateGroup

open class ViewHolder<View : PresenterView> : ViewStateGroup<View>()
