/*
 * Receives the result of the update request started by RelationEditBodySaveClick and first ends
 * the loading state.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.base.bridgeModule2

class RelationEditBodyResultHandler(private val ctx: RelationEditPage) : ((Int, String) -> Unit) {
	override operator fun invoke(p1: Int, p2: String) {
		handleResult(p1, p2)
	}
	
	fun handleResult(code: Int, msg: String) {
		ctx.setLoading(false)

		// A non-zero code shows msg as a toast and keeps the page open, while zero closes it.
		if (code != 0) {
			ctx.bridgeModule2.showToast(msg)

		} else {
			ctx.closePage()

		}
	}
}
