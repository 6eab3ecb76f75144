package account.logout

/**
 * One step of a logout flow, as LogoutTask.Builder reads the chain.
 */
interface LogoutStep
