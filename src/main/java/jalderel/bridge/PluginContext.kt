package jalderel.bridge

import android.app.Activity

/**
 * What a native plugin is called with: the activity of the page that made the call (null when the
 * page's module has no activity).
 */
class PluginContext(val activity: Activity?)
