package platform.flavor

object FlavorChecker {
    /**
     * Until setProvider is called, every flavor check returns false.
     */
    private var provider: ActivityHostApi? = null

    val isQmgp: Boolean
        get() = "QMGP" == provider?.flavor

    val isAmgp: Boolean
        get() = "AMGP" == provider?.flavor

    val isVi: Boolean
        get() = "VI" == provider?.flavor

    val isVigp: Boolean
        get() = "VIGP" == provider?.flavor

    fun setProvider(host: ActivityHostApi?) {
        provider = host
    }
}
