package com.lordaren.modular.component.service.feedback;

import androidx.annotation.WorkerThread;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 反馈
 */
public interface IFeedBackService extends IProvider {
    /**
     * 上传反馈
     *
     * @param openId  openID
     * @param content 反馈内容
     */
    @WorkerThread
    void uploadFeedback(long openId, String content);

    /**
     * 重置数据
     */
    void reset();
}
