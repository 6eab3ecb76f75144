/*
 * Release listener that ignores every release and always reports itself as disabled.
 */
package references

import com.facebook.common.references.SharedReference

class NoOpReleaseListener : ReleaseListener {
    override fun onRelease(reference: SharedReference<Any>, obj: Throwable?) = Unit

    override fun isEnabled(): Boolean = false
}
