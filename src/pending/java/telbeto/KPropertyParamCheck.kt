/*
 * Accepts a function only if the KProperty<*> star type, built for its second value parameter's
 * module, is a subtype of that parameter's type made non-null.
 */
package telbeto

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNotNullable
import kotlin.reflect.jvm.internal.impl.util.Check

object KPropertyParamCheck : Check {
    override fun check(descriptor: FunctionDescriptor) = with(descriptor) {
        // Assumes at least two value parameters; with fewer, this index throws.
        val secondParameter = valueParameters[1]
        // If the star type cannot be created, the check yields false.
        val paramSuperTypes = ReflectionTypes.createKPropertyStarType(secondParameter.module)?.isSubtypeOf(secondParameter.type.makeNotNullable()) ?: false
        paramSuperTypes
    }

    override val description: String
        get() = "second parameter must be of type KProperty<*> or its supertype"
}
