/*
 * The contract a list screen uses to trigger paging and to observe load states and models.
 */
package delegate

import androidx.lifecycle.LiveData
import com.tencent.karaoke.common.silk.SilkModelList

interface ModelListSource<Model : SilkModel> {

    fun loadMore()

    fun refresh()

    fun getLoadStates(): LiveData<LoadStates>

    fun getModels(): LiveData<SilkModelList<Model>>
}
