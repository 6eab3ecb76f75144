// Stand-in for the Kuikly UI framework: thrown when no page is registered under a name or id.
package com.tencent.kuikly.core.exception

class PagerNotFoundException(message: String) : RuntimeException(message)
