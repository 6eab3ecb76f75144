/*
 * States a feed or robot detail screen can be in. Because the hierarchy is sealed, a when over it
 * can be exhaustive. Seven of the states carry no data. The others carry detail info, an item list
 * with a hasMore flag, a single item, text set after construction, or a medal response.
 */
package app.res2

import app.robot.detail.RobotCircleItem
import app.robot.detail.RobotDetailInfo
import veltetor.GetGrowthMedalRsp

sealed class FeedState {
    /**
     * The data-less states are classes, not objects, so two instances never compare equal; test
     * them with is, not ==.
     */
    class IdleState : FeedState()

    class LoadingState : FeedState()

    class InitState : FeedState()

    class RefreshState : FeedState()

    class RetryState : FeedState()

    class ErrorState : FeedState()

    class EmptyState : FeedState()

    //详情页数据加载成功后状态
    class DetailState(val detailInfo: RobotDetailInfo) : FeedState()

    class ListState(
        val list: List<RobotCircleItem>,
        val hasMore: Boolean
    ) : FeedState()

    class PageState(
        val list: List<RobotCircleItem>,
        val hasMore: Boolean
    ) : FeedState()

    class TextState : FeedState() {
        var text: String? = null
    }

    class ItemState : FeedState() {
        var item: RobotCircleItem? = null
    }

    class NewItemState(val newRobotCircleItem: RobotCircleItem) : FeedState()

    class AddItemState(val newRobotCircleItem: RobotCircleItem) : FeedState()

    class MedalState(val growthMedal: GetGrowthMedalRsp) : FeedState()
}
