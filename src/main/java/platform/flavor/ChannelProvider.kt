package platform.flavor

/**
 * Names the build's channel, which tells the flavors apart.
 */
interface ChannelProvider {
    fun getChannelName(): String
}
