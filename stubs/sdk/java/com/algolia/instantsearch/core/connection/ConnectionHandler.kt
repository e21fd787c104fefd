/*
 * Stand-in for instantsearch-android 3.x (not served here): core.connection, the members the app
 * calls. A Connection links two parts; a ConnectionHandler holds connections and undoes them all.
 */
package com.algolia.instantsearch.core.connection

interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

class ConnectionHandler {
    private val connections = mutableListOf<Connection>()

    /** Connects [connection] and keeps it for disconnect(). */
    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    fun disconnect() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
