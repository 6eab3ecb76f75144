package urlconfig

/**
 * The page an anonymous user is sent to after signing in: the app's site, or the setting
 * "anonymous.url" (a system property) where that points elsewhere.
 */
fun getAnonymousUrl(): String = System.getProperty("anonymous.url", "https://www.app.example/")
