package login.flow

/**
 * One step of a login flow, as LoginTask.Builder reads the chain.
 */
interface LoginStep
