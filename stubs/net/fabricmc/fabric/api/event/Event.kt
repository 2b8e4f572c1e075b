// Stand-in for Fabric API's Event: holds the listeners, which the game calls.
package net.fabricmc.fabric.api.event

class Event<T> {
    /**
     * Fabric's Event hides this list behind invoker().
     */
    val listeners = ArrayList<T>()

    fun register(listener: T) { listeners.add(listener) }
}
