/*
 * Turns the system's power broadcasts into calls on one PowerStateListener, mapping each intent
 * action to its listener method. register() builds a receiver for five actions and registers it on
 * the held context; unregister() removes it. Only one receiver is live at a time, and the listener
 * is captured by that receiver.
 */
package app.voice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells its listener the system's power broadcasts: charger plugged in or out, battery low or
 * okay again, and any battery change.
 */
class PowerStateMonitor(private val context: Context) {

    interface PowerStateListener {
        fun onStatePowerConnected()
        fun onStatePowerDisconnected()
        fun onStateChanged()
        fun onStateBatteryLow()
        fun onStateBatteryOkay()
    }

    private var receiver: BroadcastReceiver? = null

    fun register(listener: PowerStateListener) {
        // Drops any earlier receiver first, so a second register call replaces the old listener
        // instead of leaving two receivers registered.
        unregister()
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_POWER_CONNECTED -> listener.onStatePowerConnected()
                    Intent.ACTION_POWER_DISCONNECTED -> listener.onStatePowerDisconnected()
                    Intent.ACTION_BATTERY_LOW -> listener.onStateBatteryLow()
                    Intent.ACTION_BATTERY_OKAY -> listener.onStateBatteryOkay()
                    // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers
                    // the current battery state right away and onStateChanged fires soon after
                    // register.
                    Intent.ACTION_BATTERY_CHANGED -> listener.onStateChanged()
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        context.registerReceiver(receiver, filter)
    }

    fun unregister() {
        // With no receiver held this does nothing, so calling it twice or before register is
        // harmless.
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
