package choosehost

import androidx.lifecycle.LifecycleOwner
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo

/**
 * The host of a picture chooser's parts (its dispatcher): the fragment, what it was opened with and
 * the shared selection. The grid, the folder menu and the tabs reach it under the names they use.
 */
interface ActivityHostApi {
    val fragment: BaseFragment
    val enterParam: ChoosePhotoFragmentEnterParam
    val dataSourceModule: RecordPhotoChooseDataSourceModule

    /** The folder menu chose a folder: the grid shows its pictures. */
    fun onChangePhotos(info: SamplePictureFolderInfo)

    fun changeLoadingViewState(toshow: Boolean)

    fun changeLocalMenuState(toshow: Boolean)

    fun selectTab(type: Int)

    fun setTopTab(type: Int)

    fun selectFolder(folder: SamplePictureFolderInfo) = onChangePhotos(folder)

    fun onFolderSelected(folder: SamplePictureFolderInfo) = onChangePhotos(folder)

    fun getChooseConfig() = enterParam

    fun getPhotoModel() = dataSourceModule

    fun getLifecycleOwner(): LifecycleOwner = fragment

    /** Told when a tap leaves the grid for another page (false) and when the grid is tapped again. */
    fun setInteractive(interactive: Boolean) {}
}
