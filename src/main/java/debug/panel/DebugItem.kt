/*
 * Models one entry of a debug panel: a title, a data payload, a type string that decides how the
 * entry is handled, and a preload flag. The companion builds the default entry list, and toString
 * gives a one-line form for logs or display.
 */
package debug.panel

/**
 * Properties are open so subclasses can override them; when omitted, type is "openHalf" and
 * preload is false.
 */
open class DebugItem(open val title: String, open val data: String, open val type: String = "openHalf", open val preload: Boolean = false) {

    override fun toString(): String {
        // Example: title Search, type openPage and data {...} give "[Search][openPage] {...}"; an
        // empty data leaves a trailing space after the type.
        return "[$title][$type] $data"
    }

    companion object {
        /**
         * Lets Java callers write DebugItem.getDefaults() without going through Companion.
         */
        @JvmStatic
        fun getDefaults(): MutableList<DebugItem> {
            // Builds a new ArrayList on each call, so a caller may add or remove entries without
            // changing later results. The first three entries have empty data and use the type as
            // a switch name; the half-screen test omits type and so gets "openHalf"; the rest
            // carry JSON text whose page_name selects the page, and the private-video entry adds
            // container and params objects.
            return arrayListOf(
                    DebugItem(
                            "调试日志开关",
                            "",
                            "debugLog"
                    ),
                    DebugItem(
                            "异常抛出(Crash)开关",
                            "",
                            "exceptionThrow"
                    ),
                    DebugItem(
                            "热重载开关",
                            "",
                            "hotReload"
                    ),
                    DebugItem(
                            "全屏测试",
                            "{\"router\":\"openHalf\",\"page_name\":\"vi_router\"}",
                            "openPage"
                    ),
                    DebugItem(
                            "半屏测试",
                            "{\"router\":\"openHalf\",\"page_name\":\"vi_router\"}"
                    ),
                    DebugItem(
                            "私密视频弹窗",
                            "{\n" +
                                    "  \"router\": \"openHalf\",\n" +
                                    "  \"page_name\": \"ChatReceivePrivateVideoDialog\",\n" +
                                    "  \"container\": {\n" +
                                    "    \"w_weight\": \"1\",\n" +
                                    "    \"h_weight\": \"1\",\n" +
                                    "    \"direction\": \"from-bottom\",\n" +
                                    "    \"gravity\": \"center\"\n" +
                                    "  },\n" +
                                    "  \"params\": {\n" +
                                    "    \"title\": \"恭喜收到私密图片\",\n" +
                                    "    \"subtitle\": \"--来自测试用户\",\n" +
                                    "    \"price\": \"70\",\n" +
                                    "    \"type\": \"video\",\n" +
                                    "    \"jumpScheme\": \"qmweiban://app.example?action=h5&url=https://web.example/forest/tJpcSoSGSDOu3Uxq/index.html\",\n" +
                                    "    \"cover\": \"https://cdn.example/timage/2117/93226d3dc9f02a7f38b2ce375a419676.jpg\",\n" +
                                    "    \"time\": \"0:05\"\n" +
                                    "  }\n" +
                                    "}"
                    ),
                    DebugItem(
                            "Search",
                            "{\"router\":\"openHalf\",\"page_name\":\"Search\"}",
                            "openPage"
                    ),
                    DebugItem(
                            "RelationEdit",
                            "{\"router\":\"openHalf\",\"page_name\":\"RelationEdit\"}",
                            "openPage"
                    ),
                    DebugItem(
                            "SettingLanguage",
                            "{\"router\":\"openHalf\",\"page_name\":\"SettingLanguage\"}",
                            "openPage"
                    ),
                    DebugItem(
                            "AddGroupMembers",
                            "{\"router\":\"openHalf\",\"page_name\":\"AddGroupMembers\"}",
                            "openPage"
                    )
            )
        }
    }
}
