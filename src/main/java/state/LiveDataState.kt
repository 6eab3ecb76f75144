package state

import kotlinx.coroutines.flow.StateFlow

/**
 * A value that changes over time and can be observed: its current value and each change.
 */
typealias LiveDataState<T> = StateFlow<T>
