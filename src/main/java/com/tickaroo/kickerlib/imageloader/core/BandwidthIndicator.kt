package com.tickaroo.kickerlib.imageloader.core

object BandwidthIndicator {

    /**
     * Milliseconds, since it is compared against System.currentTimeMillis() differences. 60 * 1000
     * is 60 seconds.
     */
    const val BANDWIDTH_MAX_AGE = 60 * 1000

    enum class BandwidthClass(val order: Int) {
        /**
         * ECO and ECO_TIMEOUT share order 1 but are distinct values, so switching between them
         * still notifies listeners.
         */
        GOOD(2),

        ECO(1),

        // ECO fallback when no recent measurement is available
        ECO_TIMEOUT(1),

        LOW(0)
    }

    /**
     * List of all listeners
     */
    private val listeners: MutableList<(BandwidthClass) -> Unit> = mutableListOf<(BandwidthClass) -> Unit>()

    /**
     * Adds a new callback listener
     */
    fun addListener(listener: (BandwidthClass) -> Unit) = listeners.add(listener)

    /**
     * Removes a callbacklistener
     */
    fun removeListener(victim: (BandwidthClass) -> Unit) = listeners.remove(victim)


    /**
     * Just used if image urls should be loaded for a custom bandwidth class.
     */
    var forceBandwidth: BandwidthClass? = null
        set(value) {
            field = value
            // The getter returns the forced class, or the measured or timeout class once this is
            // cleared with null.
            notifyListeners(bandwidthClass)
        }

    /**
     * The forced bandwidth class if set, otherwise the last measured one,
     * or ECO_TIMEOUT if the last measurement is older than [BANDWIDTH_MAX_AGE].
     */
    var bandwidthClass: BandwidthClass = BandwidthClass.ECO_TIMEOUT
        private set
        get() {
            var res = forceBandwidth
            if (res == null) {
                // lastTimestamp starts at 0, so this branch always applies before the first
                // updateBandwidth. Reading the property can notify listeners.
                if (System.currentTimeMillis() - lastTimestamp > BANDWIDTH_MAX_AGE) {
                    res = BandwidthClass.ECO_TIMEOUT
                    notifyListeners(res)
                } else {
                    res = field
                }
            }
            return res
        }

    private var lastTimestamp = 0L

    private var lastNotifiedBandwidth: BandwidthClass? = null

    /**
     * Maps the measured bandwidth in kbps to a [BandwidthClass]
     */
    fun updateBandwidth(kbps: Double) {
        var res = kbps
        res = Math.max(res, -1.0)

        // Any negative input has been clamped to -1.0 above.
        if (res == -1.0) {
            bandwidthClass = BandwidthClass.ECO_TIMEOUT
        } else if (res >= 0 && res <= 240) {
            bandwidthClass = BandwidthClass.LOW
        } else if (res >= 240 && res <= 900) {
            bandwidthClass = BandwidthClass.ECO
        } else {
            bandwidthClass = BandwidthClass.GOOD
        }

        lastTimestamp = System.currentTimeMillis()

        notifyListeners(bandwidthClass)
    }

    /**
     * Notifies all callbacklisteners
     */
    private fun notifyListeners(newBandwidth: BandwidthClass) {
        var toNotify = forceBandwidth ?: newBandwidth
        // Repeats of the same class are suppressed. While a class is forced, measured changes
        // never reach listeners.
        if (toNotify != lastNotifiedBandwidth) {
            lastNotifiedBandwidth = toNotify
            listeners.forEach { it(toNotify) }
        }
    }


}
