package com.lordaren.modular.component.service.gallery.upload;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 上传相关
 *
 */
public interface IUploadService extends IProvider {

    /**
     * 上传图片
     */
    boolean uploadFromFragment(int requestCode,
                            Fragment fragment,
                            Function0<Unit> resultCallback);
}
