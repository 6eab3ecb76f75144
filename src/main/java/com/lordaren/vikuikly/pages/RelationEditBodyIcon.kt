/*
 * Configures the back arrow image by applying RelationEditBodyIconAttr with the shared dimens.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

class RelationEditBodyIcon(private val dimens: RelationEditDimens) : ((ImageView) -> Unit) {
	override operator fun invoke(ImageView: ImageView) {
		ImageView.attr(RelationEditBodyIconAttr(dimens))

	}

}
