/*
 * Sizes the back icon as a square with backIconSize on each side, and loads the left-arrow image
 * from the common assets.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr

class RelationEditBodyIconAttr(private val dimens: RelationEditDimens) : ((ImageAttr) -> Unit) {
	override operator fun invoke(ImageAttr: ImageAttr) {
		ImageAttr.size(dimens.backIconSize(), dimens.backIconSize())
		ImageAttr.src(ImageUri.commonAssets("ic_arrow_left_40.png"))

	}

}
