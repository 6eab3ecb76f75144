/*
 * Reports which build channel is active by matching the registered provider's channel name; every
 * check is false until a non-null provider is set.
 */
package platform.flavor

object FlavorChecker {
    private var provider: ChannelProvider? = null

    val isQmgp: Boolean
        get() = "QMGP" == provider?.getChannelName()

    val isAmgp: Boolean
        get() = "AMGP" == provider?.getChannelName()

    val isVi: Boolean
        get() = "VI" == provider?.getChannelName()

    val isVigp: Boolean
        get() = "VIGP" == provider?.getChannelName()

    fun setProvider(host: ChannelProvider?) {
        provider = host
    }
}
