package syvezo

/**
 * The body of the app's custom group message, carried as JSON: Data (the content's own JSON, such as
 * a MsgContentText), CustomType (1 speak, 2 music) and AttachedMsg (extra values by key: 10001 the
 * voice info, 10010 the character's send id).
 */
class CustomMsgBody(var Data: String? = null, var CustomType: Int = 0) {
    var AttachedMsg: Map<Int, String>? = null
}
