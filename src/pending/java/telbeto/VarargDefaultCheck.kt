/*
 * Accepts a function only when none of its value parameters is a vararg or declares or inherits a
 * default value, so a function with no parameters passes.
 */
package telbeto

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.declaresOrInheritsDefaultValue
import kotlin.reflect.jvm.internal.impl.util.Check

object VarargDefaultCheck : Check {

    override fun check(descriptor: FunctionDescriptor) = descriptor.valueParameters.none { it.declaresOrInheritsDefaultValue() || it.varargElementType != null }

    override val description: String
        get() = "should not have varargs or parameters with default values"
}
