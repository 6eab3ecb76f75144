/*
 * Adapts a SendChannel into a FlowCollector, so each emitted value is sent into the channel and
 * emit suspends whenever send does.
 */
package app.flow

import channels.SendChannel
import flow.FlowCollector

internal class ChannelCollector<T>(val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
