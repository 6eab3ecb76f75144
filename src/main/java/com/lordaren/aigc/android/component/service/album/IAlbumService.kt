package com.lordaren.aigc.android.component.service.album

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Declares no members of its own, so only the IProvider contract applies.
 */
interface IAlbumService : IProvider
