/*
 * Details of one robot: identity, creator, description, tags and cover, plus nullable type,
 * access, status and gender codes with defaults.
 */
package app.robot.detail

data class RobotDetailInfo(
    val robotId: Long,
    val robotName:String,
    val creatorUid: String,
    val desc: String,
    val tag: String,
    val enTag:String,
    val relationTag: String? = "",
    val robotType: Int? =1,
    val robotAccess:Int? = 0,
    val robotStatus:Int? = 1,
    val robotGender:Int? = 0,
    val cover:String,
    val strThumbnail: String? = null
)
