package app.env

/**
 * Registered with the environment through Environment2.registerCallback. It declares no
 * callbacks of its own.
 */
interface Callback2
