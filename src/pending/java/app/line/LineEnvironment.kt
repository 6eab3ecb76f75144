package app.line

import androidx.annotation.RestrictTo
import com.linecorp.linesdk.api.LineEnvConfig

/**
 * LINE SDK 环境配置
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class LineEnvironment : LineEnvConfig()
