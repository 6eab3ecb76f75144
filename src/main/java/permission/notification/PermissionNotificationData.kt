/*
 * Holds the title and subtitle shown by PermissionNotificationPopup; both are nullable and default
 * to empty strings.
 */
package permission.notification

data class PermissionNotificationData(val title:String?="",val subTitle:String?="")
