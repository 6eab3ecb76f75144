package app.renrotec

/**
 * A float window's callbacks; the float config carries them, and nothing calls a member.
 */
interface FloatCallbacks
