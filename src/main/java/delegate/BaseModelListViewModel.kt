/*
 * Keeps a list of models and the refresh/append load states as LiveData for a paged list. refresh
 * and loadMore mark their load type Loading and pass the subclass's buildParams result to the data
 * source. onSourceLoadCompleted turns the result's isComplete flag into an idle state. Model edits
 * go through replaceModels, appendModels or removeModels, which all end in setModels; it writes
 * positions, diffs against the current list and posts the diff. The @Synchronized methods all lock
 * on this instance.
 */
package delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataCompat
import androidx.lifecycle.MutableLiveData
import com.tencent.karaoke.common.silk.SilkLoadType
import com.tencent.karaoke.common.silk.SilkModelList
import com.tencent.karaoke.common.silk.SilkPresenter
import delegate.SilkModel.ModelRenderBinder
import java.util.Collections

abstract class BaseModelListViewModel<
        Model : SilkModel,
        SourceParams : BaseListContract.BaseRequest,
        SourceResult : BaseListContract.BaseState,
        Callback : BaseListContract.BaseCallback<SourceParams, SourceResult>
        >
constructor(
    private val presenterProvider: Provider2<out SilkPresenter<Model>>,
    dataSource: BaseListContract<SourceParams, SourceResult, Callback>,
) : ModelListSource<Model>, BaseListContract.BaseCallback<SourceParams, SourceResult> {

    private var models: List<Model> = emptyList()
    private val modelsLiveData: MutableLiveData<SilkModelList<Model>> = MutableLiveData()
    private val stateLiveData: MutableLiveData<LoadStates> = MutableLiveData()
    private val dataSource: BaseListContract<SourceParams, SourceResult, Callback> = dataSource

    /**
     * Both LiveData start with a value, so the value!! reads in setModels and updateLoadState
     * never meet null.
     */
    init {
        modelsLiveData.value = SilkModelList.empty()
        stateLiveData.value = LoadStates.initial
    }

    override fun refresh() {
        val type = SilkLoadType.REFRESH
        updateLoadState(type, SilkLoadState.Loading)
        dataSource.load(this.buildParams(type))
    }

    abstract fun buildParams(loadType: SilkLoadType): SourceParams

    /**
     * Only the state for params.type changes: a complete result gives NotLoading(true), otherwise
     * NotLoading(false). Models are left alone.
     */
    override fun onSourceLoadCompleted(params: SourceParams, result: SourceResult) {
        val appendState: SilkLoadState =
            if (result.isComplete) SilkLoadState.NotLoading.reachedEnd else SilkLoadState.NotLoading.notReachedEnd
        updateLoadState(params.type, appendState)
    }

    override fun loadMore() {
        val type = SilkLoadType.APPEND
        updateLoadState(type, SilkLoadState.Loading)
        dataSource.load(this.buildParams(type))
    }

    @Synchronized
    fun replaceModels(models: List<Model>) {
        notifyPresenter(models)
        setModels(models)
    }

    /**
     * An index from 0 to size inserts the models there; any other index, including the default -1,
     * appends them. With 3 current models, index 1 puts the new ones after the first model, and
     * index 5 appends them. Only the added models go to the presenter.
     */
    @Synchronized
    fun appendModels(models: List<Model>, index: Int = -1) {
        if (models.isEmpty()) {
            return
        }

        var newList: List<Model>
        val previousList = this.getCurrentModels()
        // With no current models the index is ignored and the given list is used as is.
        if (previousList.isEmpty()) {
            newList = models
        } else {
            if (index >= 0 && index <= previousList.size) {
                newList = ArrayList(previousList)
                newList.addAll(index, models)
            } else {
                newList = previousList + models
            }
        }

        notifyPresenter(models)

        this.setModels(newList)
    }

    /**
     * Returns true for empty input or an empty current list, with nothing changed. Otherwise it
     * returns true only if some model matched by equals was removed, and only then is the list
     * reset.
     */
    @Synchronized
    open fun removeModels(models: List<Model>): Boolean {
        if (models.isEmpty()) {
            return true
        }

        val oldList = this.getCurrentModels()
        if (oldList.isEmpty()) {
            return true
        }

        val newList = ArrayList(oldList)
        val result = newList.removeAll(models)

        if (result) {
            this.setModels(newList)
        }

        return result
    }

    @Synchronized
    fun setModels(models: List<Model>) {
        // The wrapper is a view over the caller's list, not a copy. Positions follow list order,
        // so [a, b, c] get 0, 1, 2.
        val list = Collections.unmodifiableList(models)
        for ((i, value) in list.withIndex()) {
            ModelRenderBinder.setPosition(value, i)
        }
        this.models = list
        val oldObj = modelsLiveData.value!!
        val modelList = SilkModelList.diff(oldObj, list)
        modelsLiveData.postValue(modelList)
    }

    @Synchronized
    fun updateLoadState(loadType: SilkLoadType, appendState: SilkLoadState) {
        // If getLiveDataPendingData yields a LoadStates, that becomes the base instead of value. A
        // second quick update then builds on the first one's posted result.
        val pendingData = LiveDataCompat.getLiveDataPendingData(stateLiveData)
        val states = pendingData as? LoadStates ?: stateLiveData.value!!
        this.updateStates(loadType, appendState, states)
    }

    @Synchronized
    fun notifyPresenter(models: List<Model>) {
        val presenter: SilkPresenter<Model> = presenterProvider.get()
        presenter.processor.processAll(presenter, models)
    }

    override fun getLoadStates(): LiveData<LoadStates> {
        return stateLiveData
    }

    override fun getModels(): LiveData<SilkModelList<Model>> {
        return modelsLiveData
    }

    open fun getCurrentModels(): List<Model> {
        return models
    }

    /**
     * Open so subclasses can change how states merge. A load type other than REFRESH or APPEND
     * gives null, and nothing is posted.
     */
    open fun updateStates(loadType: SilkLoadType, appendState: SilkLoadState, currentStates: LoadStates) {
        val newStates = currentStates.updateState(loadType, appendState)
        if (newStates != null) {
            stateLiveData.postValue(newStates!!)
        }
    }
}
