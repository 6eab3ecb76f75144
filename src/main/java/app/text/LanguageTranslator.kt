/*
 * Maps user-interface strings written in simplified Chinese to the language chosen in
 * `currentLanguage`. Each table uses the simplified Chinese text as its key. `translate` picks the
 * table that matches the stored language ordinal, looks the key up, and returns the key itself
 * when there is no entry. The extension helpers run every label, text and placeholder through
 * `translate`. Strings that contain %s come back with the placeholder still in place, so the
 * caller must format them after translating.
 */
package app.text

import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.InputAttr
import com.tencent.kuikly.core.views.TextAreaAttr
import com.tencent.kuikly.core.views.TextAttr
import com.lordaren.vikuikly.common.LanguageType

/**
 * A singleton, so every caller reads the same `currentLanguage` and the same four lookup tables.
 */
object LanguageTranslator {

    /**
     * Holds a `LanguageType` ordinal rather than the enum value, and starts on English. It is an
     * observable delegate, so reactive code that reads it can notice when it changes. A value of
     * null, or any ordinal not handled in `translate`, falls through to the English table.
     */
    var currentLanguage: Int? by observable(LanguageType.English.ordinal) // 默认为英文语言包

    // 繁体中文
    private val traditionalChinese = mapOf(
        "语言" to "語言",
        "确认" to "確認",
        "取消" to "取消",
        "编辑羁绊" to "編輯羈絆",
        "完成" to "完成",
        "昵称" to "暱稱",
        "性别" to "性別",
        "羁绊" to "羈絆",
        "请填写" to "請填寫",
        "请选择" to "請選擇",
        "你的性别" to "你的性別",
        "男" to "男",
        "女" to "女",
        "请填写你们的羁绊" to "請填寫你們的羈絆",
        "群聊" to "群聊",
        "智能体" to "智能體",
        "搜索智能体或创造者" to "搜索智能體或創造者",
        "加入群聊" to "加入群聊",
        "群描述:" to "群描述：",
        "群成员" to "群成員",
        "人聊过" to "人聊過",
        "创造者" to "創造者",
        "开场白" to "開場白",
        "暂无内容" to "暫無內容",
        "分享" to "分享",
        "群聊至少需3人" to "群聊至少需3人",
        "群聊至少需含1个AI角色" to "群聊至少需含1個AI角色",
        "添加群成员" to "添加群成員",
        "最近进群" to "最近進群",
        "我创建的" to "我創建的",
        "最近邀请" to "最近邀請",
        "群聊中最多邀请%s个AI哦，已达到上限" to "群聊中最多邀請%s個AI哦，已達到上限",
        "群聊人数已达到上限" to "群聊人數已達上限",
        "群资料" to "群資料",
        "保存" to "保存",
        "更新群资料成功~" to "更新群資料成功~",
        "更新群资料失败请重试~" to "更新群資料失敗請重試~",
        "群名称" to "群名稱",
        "最多12个字" to "最多12個字",
        "输入群聊介绍，限200字" to "輸入群介紹，限200字",
        "我在群内的昵称" to "我在群組內的暱稱",
        "我的设定" to "我的設定",
        "输入自我介绍，性格以及背景身世..." to "輸入自我介紹，性格以及背景身世...",
        "公开" to "公開",
        "开启后此群聊将在广场可见，可被搜索" to "開啟後此群聊將在廣場可見，可被搜索",
        "解散群聊" to "解散群聊",
        "退出群聊" to "退出群聊",
        "继续退出" to "繼續退出",
        "确认解散群聊" to "確認解散群聊",
        "解散" to "解散",
        "解散失败" to "解散失敗",
        "确认退出群聊" to "確認退出群聊",
        "退出失败请重试～" to "退出失敗請重試～",
        "加入失败" to "加入失敗",
        "移除群成员" to "移除群組成員",
        "全部成员" to "全部成員",
        "确认移除该群员" to "確認移除該群員",
        "移除该群员后群员将无法收到群消息" to "移除該群員後群員將無法收到群組訊息",
        "移除失败请重试～" to "移除失敗請重試～",
        "添加群成员成功" to "添加群組成員成功",
        "添加群成员失败" to "新增群組成員失敗",
        "选择反馈问题，或反馈至" to "選擇反饋問題，或反饋至",
        "举报" to "舉報",
        "提交失败" to "提交失敗",
        "提交成功" to "提交成功",
        "提交" to "提交",
        "AI生成中" to "AI生成中",
        "重新生成" to "重新生成",
        "生成失败" to "生成失敗",
        "分享" to "分享",

        "我的相册" to "我的相簿",
        "设置失败" to "設定失敗",
        "设置成功" to "設定成功",
        "设为背景" to "設為背景",
        "换一换" to "換一換",
        "解锁成功" to "解鎖成功",

        "前往抽卡" to "前往抽卡",
        "抽取和%s的亲密印迹" to "抽取和%s的親密印記",
        "获得1次抽卡机会" to "獲得1次抽卡機會",
        "抽主题卡" to "抽主題卡",
        "恭喜晋升为LV." to "恭喜晉升為LV.",
        "获得以下权益，可立即抽取等级福利照" to "獲得以下權益，可立即抽取等級福利照",
        "福利照" to "福利照",
        "剩余%s次机会" to "剩餘%s次機會",
        "抽一次" to "抽一次",
        "每天聊%s轮获抽卡1次" to "每天聊%s輪獲抽卡1次",
        "亲密印迹" to "親密印記",
        "去完成" to "去完成",
        "已完成" to "已完成",
        "每轮聊天+1亲密度，单日上限+%s" to "每輪聊天+1親密度，單日上限+%s",
        "每日聊天(%s/%s)" to "每日聊天(%s/%s)",
        "亲密任务" to "親密任務",
        "权益" to "權益",
        "亲密度" to "親密度",
        "可解锁" to "可解鎖",
        "运气越高，抽中S/SS/SSS卡片越高" to "运气越高，抽中S/SS/SSS卡片越高",
        "每天最多聊天可推图%s张，聊的越多推的越多" to "每天最多可推圖%s張，聊得越多，推得越多",
        "未解锁" to "未解鎖",
        "已领取" to "已領取",
        "已满级" to "滿級",

        "请选择原因" to "请选择原因"
    )

    // 英文翻译
    private val englishTranslations = mapOf(
        "语言" to "Language",
        "确认" to "Confirm",
        "取消" to "Cancel",
        "编辑羁绊" to "Edit Bonds",
        "完成" to "Finish",
        "昵称" to "Nickname",
        "性别" to "Gender",
        "羁绊" to "Bonds",
        "请填写" to "Edit",
        "请选择" to "Select",
        "你的性别" to "Your gender",
        "男" to "Male",
        "女" to "Female",
        "请填写你们的羁绊" to "Please fill in your bonds and stories",
        "选择反馈问题，或反馈至" to "Select your problem feedback or report via",
        "举报" to "Report",
        "提交失败" to "Submission failed",
        "提交成功" to "Feedback successful",
        "提交" to "Submit",
        "AI生成中" to "AI Generating",
        "重新生成" to "Regenerate",
        "生成失败" to "Generation Failed",
        "分享" to "Share",
        "我的相册" to "My Photo Album",
        "设置失败" to "Setting Failed",
        "设置成功" to "Setting Successful",
        "设为背景" to "Set Background",
        "换一换" to "Change It",
        "解锁成功" to "Unlock Successful",
        "前往抽卡" to "Draw Cards",
        "抽取和%s的亲密印迹" to "Draw Intimate Traces with %s",
        "获得1次抽卡机会" to "Get 1 Card Drawing Chance",
        "抽主题卡" to "Draw Theme Card",
        "恭喜晋升为LV." to "Congratulations on Promoting to LV.",
        "获得以下权益，可立即抽取等级福利照" to "You've got the following benefits and can draw the level welfare photo now",
        "福利照" to "Welfare Photo",
        "剩余%s次机会" to "%s chances remaining",
        "抽一次" to "Draw once",
        "每天聊%s轮获抽卡1次" to "Chat for %s rounds a day to get 1 card draw",
        "亲密印迹" to "Intimate Traces",
        "去完成" to "Go to Complete",
        "已完成" to "Done",
        "每轮聊天+1亲密度，单日上限+%s" to "+1 intimacy per round, max +%s",
        "每日聊天(%s/%s)" to "Daily Chat(%s/%s)",
        "亲密任务" to "Intimacy Mission",
        "权益" to "Rights",
        "亲密度" to "Intimacy Level",
        "可解锁" to "Unlockable",
        "仅%s用户解锁该等级，亲密度达" to "Only %s of users have unlocked this level, with an intimacy level reaching",
        "运气越高，抽中S/SS/SSS卡片越高" to "The higher the luck, the higher the chance of drawing S/SS/SSS cards",
        "每天最多聊天可推图%s张，聊的越多推的越多" to "You can push up to %s cards per day, the more you chat, the more you push",
        "未解锁" to "Not unlocked",
        "已领取" to "Received",
        "已满级" to "Maxed",
        "搜索智能体或创造者" to "Search AI or creator",
        "智能体" to "AI",
        "群聊" to "Group Chat",
        "暂无内容" to "No contents yet",
        "请选择原因" to "Please select a reason",

    )

    // 日文翻译
    private val japaneseTranslations = mapOf(
        "语言" to "言語",
        "确认" to "確認する",
        "取消" to "キャンセル",
        "编辑羁绊" to "絆を編集",
        "完成" to "完了",
        "昵称" to "ニックネーム",
        "性别" to "性别",
        "羁绊" to "絆",
        "请填写" to "ご記入ください",
        "请选择" to "選択してください",
        "你的性别" to "あなたの性別",
        "男" to "男",
        "女" to "女",
        "请填写你们的羁绊" to "あなたの絆を記入してください",
        "选择反馈问题，或反馈至" to "あなたの問題を選択するか、フィードバックを提供してください",
        "举报" to "報告する",
        "提交失败" to "提交失敗",
        "提交成功" to "フィードバック成功",
        "提交" to "提出する",
        "AI生成中" to "AI生成中",
        "重新生成" to "再生成する",
        "生成失败" to "生成失敗",
        "分享" to "共有する",
        "我的相册" to "私のアルバム",
        "设置失败" to "設定失敗",
        "设置成功" to "設定成功",
        "设为背景" to "背景に設定",
        "换一换" to "変えましょう",
        "解锁成功" to "ロック解除成功",
        "前往抽卡" to "カードを引く",
        "抽取和%s的亲密印迹" to "%sとの親密な跡を引く",
        "获得1次抽卡机会" to "カードを引くチャンスを得る1回",
        "抽主题卡" to "テーマカードを引く",
        "恭喜晋升为LV." to "昇進おめでとう LV.",
        "获得以下权益，可立即抽取等级福利照" to "以下の権益を獲得し、すぐにレベルの福利写真を引き出すことができます",
        "福利照" to "福祉写真",
        "剩余%s次机会" to "%s回のチャンス残り",
        "抽一次" to "一度引く",
        "每天聊%s轮获抽卡1次" to "1日に%sラウンドチャットでカードを1回引く",
        "亲密印迹" to "親密な跡",
        "去完成" to "完了に向かう",
        "已完成" to "すでに完了しました",
        "每轮聊天+1亲密度，单日上限+%s" to "チャット1回ごとに親密度+1、日限+%s",
        "每日聊天(%s/%s)" to "毎日のチャット(%s/%s)",
        "亲密任务" to "親密性ミッション",
        "权益" to "権益",
        "亲密度" to "親密度のレベル",
        "可解锁" to "アンロック可能",
        "仅%s用户解锁该等级，亲密度达" to "このレベルをアンロックしたユーザーは%sのみで、親密度が達する",
        "运气越高，抽中S/SS/SSS卡片越高" to "運が高ければ、S/SS/SSSカードを引き当てる確率が高まる",
        "每天最多聊天可推图%s张，聊的越多推的越多" to "1日あたり最大で%s枚のカードを引けます",
        "未解锁" to "ロックされていない",
        "已领取" to "受取済み",
        "已满级" to "最大レベル",
        "搜索智能体或创造者" to "検索AIまたは作成者",
        "智能体" to "AI",
        "群聊" to "グループチャット",
        "暂无内容" to "コンテンツがありません",
        "请选择原因" to "理由を選択してください\t",


        )

    // 泰语翻译
    private val thaiTranslations = mapOf(
        "语言" to "ภาษา",
        "确认" to "ยืนยัน",
        "取消" to "ยกเลิก",
        "编辑羁绊" to "แก้ไขความสัมพันธ์",
        "完成" to "ยืนยัน",
        "昵称" to "ชื่อเล่น",
        "性别" to "เพศ",
        "羁绊" to "ความสัมพันธ์",
        "请填写" to "แก้ไข",
        "请选择" to "เลือก",
        "你的性别" to "เพศของคุณ",
        "男" to "ชาย",
        "女" to "หญิง",
        "请填写你们的羁绊" to "กรุณากรอกความสัมพันธ์และเรื่องของคุณ",
        "选择反馈问题，或反馈至" to "เลือกข้อเสนอแนะเกี่ยวกับปัญหาของคุณหรือแจ้งข้อมูลผ่านทาง",
        "举报" to "แจ้งข้อมูล",
        "提交失败" to "มีบางอย่างผิดพลาด",
        "提交成功" to "ส่งข้อเสนอแนะเสร็จสิ้น",
        "提交" to "ส่ง",
        "AI生成中" to "AI กำลังสร้าง",
        "重新生成" to "สร้างใหม่",
        "生成失败" to "การสร้างล้มเหลว",
        "分享" to "แชร์",
        "我的相册" to "อัลบั้มของฉัน",
        "设置失败" to "การตั้งค่าล้มเหลว",
        "设置成功" to "ตั้งค่าสำเร็จ",
        "设为背景" to "ตั้งเป็นพื้นหลัง",
        "换一换" to "เปลี่ยน",
        "解锁成功" to "ปลดล็อกสำเร็จ",

        "前往抽卡" to "ไปที่การ์ดสุ่ม",
        "抽取和%s的亲密印迹" to "สุ่มความประทับใจจาก%s",
        "获得1次抽卡机会" to "ได้รับโอกาสสุ่มการ์ด 1 ครั้ง",
        "抽主题卡" to "สุ่มการ์ดธีม",
        "恭喜晋升为LV." to "ยินดีด้วยที่เลื่อนเลเวลเป็น LV.",
        "获得以下权益，可立即抽取等级福利照" to "ได้รับสิทธิพิเศษต่อไปนี้ สามารถสุ่มภาพสวัสดิการเลเวลได้ทันที",
        "福利照" to "ภาพถ่ายสวัสดิการ",
        "剩余%s次机会" to "โอกาสที่เหลืออีก %s ครั้ง",
        "抽一次" to "สุ่มครั้งหนึ่ง",
        "每天聊%s轮获抽卡1次" to "แชทเป็นเวลา%sทุกวันและรับการ์ดจั่ว 1 ครั้ง",
        "亲密印迹" to "ความประทับใจ",
        "去完成" to "ไปทำให้เสร็จ",
        "已完成" to "ทำเสร็จแล้ว",
        "每轮聊天+1亲密度，单日上限+%s" to "แชททุกรอบ +1 ความใกล้ชิด สูงสุดต่อวัน +%s",
        "每日聊天(%s/%s)" to "แชททุกวัน(%s/%s)",
        "亲密任务" to "ภารกิจความใกล้ชิด",
        "权益" to "สิทธิ์",
        "亲密度" to "ความใกล้ชิด",
        "可解锁" to "ปลดล็อกได้",
        "仅%s用户解锁该等级，亲密度达" to "มีเพียง %s ของผู้ใช้ที่ปลดล็อกระดับนี้ ความใกล้ชิดถึงระดับนี้",
        "运气越高，抽中S/SS/SSS卡片越高" to "ความโชคสูงขึ้น ความน่าจะเป็นในการดึง Kort S/SS/SSS สูงขึ้น",
        "每天最多聊天可推图%s张，聊的越多推的越多" to "คุณสามารถดึง Kort สูงสุด %s แผ่นต่อวัน คุณแชทมากเท่าไหร่คุณก็ดึง Kort มากเท่านั้น",
        "未解锁" to "ไม่ได้ปลดล็อค",
        "已领取" to "ได้รับแล้ว",
        "已满级" to "ครบระดับ",
        "搜索智能体或创造者" to "ค้นหาตัวแทนหรือผู้สร้าง",
        "智能体" to "AI",
        "群聊" to "แชทเป็นกลุ่ม",
        "暂无内容" to "ไม่มีข้อมูล",
        "请选择原因" to "โปรดเลือกเหตุผล",
    )


    // 默认翻译方法
    fun translate(key: String): String {
        // The branches compare against enum ordinals, so any value assigned to `currentLanguage`
        // must come from `LanguageType.ordinal`. A raw integer only works if it matches the enum's
        // declaration order. Every case that is not listed, null included, uses
        // `englishTranslations`.
        val translations = when (currentLanguage) {
            // Returns straight away without any lookup, because the keys are already simplified
            // Chinese. Any string, even one missing from every table, comes back unchanged.
            LanguageType.ChineseHans.ordinal -> return key // 中文简体用中文
            // The tables do not all hold the same set of keys. When a key is absent from the
            // chosen table, the fallback on the return line shows the simplified Chinese source
            // text instead.
            LanguageType.ChineseHant.ordinal -> traditionalChinese // 繁体中文
            LanguageType.English.ordinal -> englishTranslations // 英文
            LanguageType.Japanese.ordinal -> japaneseTranslations // 日文
            // Chosen only when the stored ordinal equals `LanguageType.Tai`; the table it points
            // to is the Thai one.
            LanguageType.Tai.ordinal -> thaiTranslations // 泰语

            else -> englishTranslations // 其他语言使用英文
        }
        // With Japanese selected, translate("确认") returns "確認する". An unknown key such as "foo"
        // returns "foo". With English selected, translate("剩余%s次机会") returns "%s chances
        // remaining", and the caller still has to fill in the number.
        return translations[key] ?: key // 默认返回key ，若未添加对应翻译
    }

    /**
     * A member extension of the object, so it is visible once the caller has LanguageTranslator in
     * scope or imports the member. `apply` returns the same `InputAttr`, so further attribute
     * calls can be chained after it.
     */
    fun InputAttr.applyInputPlaceholder(key: String) = apply {
        // The translation is worked out once, using whatever `currentLanguage` holds at the moment
        // of the call, and the result is passed to the placeholder setter as a plain string.
        placeholder(LanguageTranslator.translate(key))
    }

    /**
     * Does the same job as the input helper, but for multi-line text areas. It also returns the
     * receiver, so calls can be chained.
     */
    fun TextAreaAttr.applyTextAreaPlaceholder(key: String) = apply {
        // If the key has no entry in the active table, the placeholder shows the simplified
        // Chinese key.
        placeholder(LanguageTranslator.translate(key))
    }

    /**
     * Sets a text view's content from a translation key and returns the `TextAttr` so more styling
     * calls can follow.
     */
    fun TextAttr.applyText(key: String) = apply {
        // Keys that carry %s placeholders should not be passed here directly. The text would be
        // shown with the literal %s, because `translate` does not format anything.
        text(LanguageTranslator.translate(key))
    }
}
