/*
 * Mutable feed state: item count, title and feed type, default RecentChats.
 */
package feeds

import com.lordaren.vikuikly.pages.vm.FeedsType

class FeedsState {
    var count: Int = 0
    var title: String = ""
    var feedsType: FeedsType = FeedsType.RecentChats
}
