/*
 * Pairs a result with the annotations, possibly null, kept alongside it.
 */
package app.annotation

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

data class EnhancementResult<out T>(
    val result: T,
    val enhancementAnnotations: Annotations?
)
