package com.lordaren.modular.component.upload.album.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A chooser's shared state, kept per fragment: the pictures chosen so far, which the grid, the
 * strip of chosen pictures and the dispatcher read and write (selectedList is its other name).
 */
class RecordPhotoChooseDataSourceModule : ViewModel() {
    val selectedPhotoList = MutableLiveData<ArrayList<SamplePictureInfo>>()

    val selectedList get() = selectedPhotoList

    fun getSelectedPhotos() = selectedPhotoList
}
