package com.lordaren.modular.component.upload.album.bar

import androidx.recyclerview.widget.DefaultItemAnimator

/** The strip's item animator: RecyclerView's default one. */
class CustomRecyclerViewAnimator : DefaultItemAnimator()
