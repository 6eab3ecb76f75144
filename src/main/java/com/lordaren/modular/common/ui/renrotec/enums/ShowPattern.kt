package com.lordaren.modular.common.ui.renrotec.enums

/**
 * Where a float window is shown; the activity-hosted manager shows only CURRENT_ACTIVITY.
 */
enum class ShowPattern {
    CURRENT_ACTIVITY
}
