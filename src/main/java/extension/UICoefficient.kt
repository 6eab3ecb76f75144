package extension

import com.lordaren.vikuikly.pages.BasePager

/**
 * How much the page is larger than its design screen (BasePager.screenSize()), across or down.
 */
class UICoefficient(val value: Float) {
    override fun equals(other: Any?) = other is UICoefficient && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        fun forWidth(pager: BasePager) = UICoefficient(pager.pageData.pageViewWidth / pager.screenSize().width)
        fun forHeight(pager: BasePager) = UICoefficient(pager.pageData.pageViewHeight / pager.screenSize().height)
    }
}
