/*
 * Holds a possibly null type with its default qualifiers; subjectType simply returns type.
 */
package app.annotation

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.types.KotlinType

data class TypeAndDefaultQualifiers(
    val type: KotlinType?,
    val defaultQualifiers: JavaTypeQualifiers?
) {
    val subjectType: KotlinType?
        get() = type
}
