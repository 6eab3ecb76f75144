/*
 * Holds every size the relation edit page uses, each given in design units and scaled through the
 * page's scaleUtil, which maps a 750-wide design onto the real page width. The raw dimenN values
 * are read through the dimenNValue getters as Float, and the named properties and functions below
 * alias those getters for the view builders. RelationEditPage.body() builds this object, so
 * scaleUtil must be reachable by then.
 */
package com.lordaren.vikuikly.pages

class RelationEditDimens(page: RelationEditPage) {
    /**
     * Several entries share a design value (dimen1, dimen2, dimen9 and dimen14 are all 40) but
     * stay separate, so changing one size leaves the others alone.
     */
    val dimen1 = page.scaleUtil.scaleLazy(40f)
    val dimen2 = page.scaleUtil.scaleLazy(40f)
    val dimen3 = page.scaleUtil.scaleLazy(36f)
    val dimen4 = page.scaleUtil.scaleLazy(110f)
    val dimen5 = page.scaleUtil.scaleLazy(71f)
    val dimen6 = page.scaleUtil.scaleLazy(116f)
    val dimen7 = page.scaleUtil.scaleLazy(60f)
    val dimen8 = page.scaleUtil.scaleLazy(28f)
    val dimen9 = page.scaleUtil.scaleLazy(40f)
    val dimen10 = page.scaleUtil.scaleLazy(30f)
    val dimen11 = page.scaleUtil.scaleLazy(28f)
    val dimen12 = page.scaleUtil.scaleLazy(24f)
    val dimen13 = page.scaleUtil.scaleLazy(30f)
    val dimen14 = page.scaleUtil.scaleLazy(40f)
    val dimen15 = page.scaleUtil.scaleLazy(10f)
    val dimen16 = page.scaleUtil.scaleLazy(68f)
    val dimen17 = page.scaleUtil.scaleLazy(48f)
    val dimen18 = page.scaleUtil.scaleLazy(20f)
    val dimen19 = page.scaleUtil.scaleLazy(504f)
    val dimen20 = page.scaleUtil.scaleLazy(20f)
    /**
     * Each getter reads the underlying value again on every call and converts it to Float for the
     * attr APIs.
     */
    val dimen1Value: Float get() = dimen1.value.toFloat()
    val dimen2Value: Float get() = dimen2.value.toFloat()
    val dimen3Value: Float get() = dimen3.value.toFloat()
    val dimen4Value: Float get() = dimen4.value.toFloat()
    val dimen5Value: Float get() = dimen5.value.toFloat()
    val dimen6Value: Float get() = dimen6.value.toFloat()
    val dimen7Value: Float get() = dimen7.value.toFloat()
    val dimen8Value: Float get() = dimen8.value.toFloat()
    val dimen9Value: Float get() = dimen9.value.toFloat()
    val dimen10Value: Float get() = dimen10.value.toFloat()
    val dimen11Value: Float get() = dimen11.value.toFloat()
    val dimen12Value: Float get() = dimen12.value.toFloat()
    val dimen13Value: Float get() = dimen13.value.toFloat()
    val dimen14Value: Float get() = dimen14.value.toFloat()
    val dimen15Value: Float get() = dimen15.value.toFloat()
    val dimen16Value: Float get() = dimen16.value.toFloat()
    val dimen17Value: Float get() = dimen17.value.toFloat()
    val dimen18Value: Float get() = dimen18.value.toFloat()
    val dimen19Value: Float get() = dimen19.value.toFloat()

    // The same sizes under the names the builders read.
    val padding: Float get() = dimen10Value
    val marginTop: Float get() = dimen18Value
    val fontSize: Float get() = dimen11Value
    val valueFontSize: Float get() = dimen11Value
    val borderRadius: Float get() = dimen12Value
    val rowHeight: Float get() = dimen19Value
    val labelWidth: Float get() = dimen17Value
    val arrowSize: Float get() = dimen13Value
    fun backWidth() = dimen6Value
    fun backIconSize() = dimen2Value
    fun titleFontSize() = dimen3Value
    fun titleRowMarginTop() = dimen4Value
    fun doneFontSize() = dimen8Value
    fun topMargin() = dimen9Value
    fun padding() = dimen10Value
    fun cardRadius() = dimen12Value
    fun iconSize() = dimen14Value
    fun nicknameFontSize() = dimen11Value
    fun inputFontSize() = dimen11Value
    fun inputHeight() = dimen16Value
    fun horizontalSpacing() = dimen15Value
}
