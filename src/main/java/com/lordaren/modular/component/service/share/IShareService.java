/*
 * Declares a routable sharing provider with three entry points, each naming the target channel
 * with an Action and reporting through a ShareListener.
 */
package com.lordaren.modular.component.service.share;

import androidx.appcompat.app.AppCompatDialog;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.share3.BitmapShareObject;
import app.share3.ShareContent;
import app.share3.ShareImageContent;
import app.share3.ShareListener;
import app.share3.ShareObject;

/**
 * 分享
 */
public interface IShareService extends IProvider {
    /**
     * Shares prepared content and takes a caller-supplied dialog.
     */
    void shareWithDialog(ShareContent shareContent, Action shareChannel, AppCompatDialog dialog, ShareListener shareListener);

    void shareToChannel(ShareObject shareObject, BitmapShareObject bitmapShareObject, Action shareChannel, AppCompatDialog dialog, ShareListener shareListener);

    /**
     * This is the only entry point that takes no dialog.
     */
    void shareDirectly(ShareImageContent imageContent, Action shareChannel, ShareListener shareListener);

}
