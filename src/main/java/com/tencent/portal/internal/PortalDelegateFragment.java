/*
 * Relays activity results and attach state through Rx subjects. onActivityResult wraps each
 * requestCode, resultCode and Intent into a Response2 with status 200 and emits it on
 * resultSubject. onAttach calls markAttached, which emits true on attachedSubject. onCreate
 * retains the instance across configuration changes, so the subjects and their subscribers outlive
 * a recreated activity.
 */
package com.tencent.portal.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import route.LoggerHolder;
import route.Response2;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 只用来接收 onActivityResult
 */
public class PortalDelegateFragment extends Fragment {

    /**
     * 发射 resultCode，requestCode 和 data
     */
    public final PublishSubject<Response2> resultSubject = PublishSubject.create();

    /**
     * Starts with FALSE, so a new subscriber gets the current attach state at once; this class
     * only ever emits true after that.
     */
    public final BehaviorSubject<Boolean> attachedSubject = BehaviorSubject.create(Boolean.FALSE);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LoggerHolder.getLogger().info("PortalDelegateFragment", "onActivityResult requestCode = " + requestCode + ""
                + ", resultCode = " + resultCode + ", data = " + data);

        Response2 response = Response2.builder(200)
                .setData(data)
                .setRequestCode(requestCode)
                .setResultCode(resultCode)
                .build();
        // A PublishSubject delivers only to current subscribers, so a result that arrives before
        // anyone subscribes is not replayed.
        resultSubject.onNext(response);
    }

    /**
     * Public so that callers can mark the fragment attached themselves, not only through onAttach.
     */
    public final void markAttached() {
        attachedSubject.onNext(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        LoggerHolder.getLogger().info("PortalDelegateFragment", "onAttach to " + context);

        markAttached();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        LoggerHolder.getLogger().info("PortalDelegateFragment", "onCreate");
    }

}
