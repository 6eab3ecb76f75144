/*
 * Annotations holding exactly one name. isEmpty is always false, and findAnnotation returns the
 * shared SingleAnnotationDescriptor only for that name. Iterating yields no descriptors, so only a
 * lookup by name shows the annotation.
 */
package app.annotation

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class SingleFqNameAnnotations(
    val fqName: FqName
): Annotations {
    override fun isEmpty(): Boolean = false

    override fun findAnnotation(fqName: FqName): SingleAnnotationDescriptor? {
        return if (fqName == this.fqName) {
            SingleAnnotationDescriptor
        } else {
            null
        }
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return emptyList<AnnotationDescriptor>().iterator()
    }
}
