/*
 * Provides the condition for the gender modal by returning the page's showGenderModal flag.
 */
package com.lordaren.vikuikly.pages

class RelationEditBodyShowGender(private val ctx: RelationEditPage) : (() -> Any?) {
	override operator fun invoke(): Any? {
        return ctx.showGenderModal
    }

}
