/*
 * Stand-in for the WNS client SDK's (com.tencent.wns) service host. Instead of a long connection
 * to the servers it hands every request, by command name, to the in-process backend
 * (backend.Backend), and answers through the caller's callback on a worker thread. A request
 * that gets no answer within its timeout fails with Error.TIMEOUT.
 */
package com.tencent.wns.client;

import backend.Backend;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.Error;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class WnsServiceHost {
    /** Used when a request sets no timeout of its own. */
    public static final int DEFAULT_TIMEOUT = 20000;

    public enum ServiceStartResult { Success, Failed }

    public interface OnServiceStartListener {
        void onServiceStarted(ServiceStartResult result);
    }

    static final ScheduledExecutorService worker = Executors.newScheduledThreadPool(4, r -> {
        Thread thread = new Thread(r, "wns-transfer");
        thread.setDaemon(true);
        return thread;
    });

    public void transfer(final RemoteData.TransferArgs args, final RemoteCallback.TransferCallback callback) {
        final Backend.Call call = new Backend.Call(args.getCommand(), args.getUid(), args.getBusiData());
        send(call, args.getTimeout(), result -> {
            if (callback != null) {
                callback.onTransferFinished(args, result);
            }
        });
    }

    /**
     * Switches or authorises an account: the backend serves it as command "wns.<action>". When it
     * accepts, the answer carries the account kept for that uid; an authorisation names no uid but
     * a third-party openid or auth code (the request body, UTF-8), and the backend's answer names
     * the uid signed in for it (UTF-8), whose kept account or a new one is the answer.
     */
    public void switchAccount(final RemoteData.SwitchArgs args, final RemoteCallback.SwitchCallback callback) {
        byte[] openid = args.getOpenid() == null ? null : args.getOpenid().getBytes(StandardCharsets.UTF_8);
        send(new Backend.Call("wns." + args.getAction(), args.getUid(), openid), 0, result -> {
            int code = result.getWnsCode() != 0 ? result.getWnsCode() : result.getBizCode();
            String uid = result.getBizBuffer() == null ? "" : new String(result.getBizBuffer(), StandardCharsets.UTF_8);
            AccountInfo info = code != 0 ? null : args.getUid() != null ? getAccountInfo(args.getUid())
                    : accounts.getOrDefault(uid, new AccountInfo(uid, args.getLoginType()));
            callback.onSwitchFinished(args, new RemoteData.SwitchResult(code, result.getBizCode(), result.getBizMsg(),
                    info, info == null ? null : new RemoteData.AuthInfo(info, result.getBizBuffer())));
        });
    }

    /**
     * Signs in with a third-party account: the backend serves it as command "wns.oauth". When it
     * accepts, the answer carries the signed-in account.
     */
    public void oAuthLogin(String account, String id, boolean isRegister, boolean isPush,
                           final RemoteCallback.LoginCallback callback, int loginType, boolean ignoreLoginTicket) {
        final RemoteData.LoginArgs args = new RemoteData.LoginArgs();
        args.account = account;
        send(new Backend.Call("wns.oauth", id, null), 0, result -> {
            int code = result.getWnsCode() != 0 ? result.getWnsCode() : result.getBizCode();
            callback.onLoginFinished(args, new RemoteData.LoginResult(code, result.getBizMsg(),
                    code == 0 ? new AccountInfo(id, loginType) : null));
        });
    }

    /** No account has signed in through this stand-in, so there is no ticket. */
    public A2Ticket getA2Ticket(String uid) {
        return null;
    }

    /** The accounts signed in on this device, by uid, as the app stores them. */
    private final Map<String, AccountInfo> accounts = new ConcurrentHashMap<>();

    public List<AccountInfo> getAccountList() {
        return new ArrayList<>(accounts.values());
    }

    public AccountInfo getAccountInfo(String uid) {
        return uid == null ? null : accounts.get(uid);
    }

    public void setAccountInfo(String uid, AccountInfo info) {
        accounts.put(uid, info);
    }

    interface ResultSink {
        void onResult(RemoteData.TransferResult result);
    }

    static void send(final Backend.Call call, int timeout, final ResultSink sink) {
        final AtomicBoolean done = new AtomicBoolean(false);
        final ScheduledFuture<?> timer = worker.schedule(() -> {
            if (done.compareAndSet(false, true)) {
                sink.onResult(new RemoteData.TransferResult(Error.TIMEOUT, 0, Error.getErrorMessage(Error.TIMEOUT), null));
            }
        }, timeout > 0 ? timeout : DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        worker.execute(() -> {
            Backend.Reply reply = Backend.handle(call);
            if (reply != null && done.compareAndSet(false, true)) {
                timer.cancel(false);
                sink.onResult(new RemoteData.TransferResult(reply.wnsCode, reply.bizCode, reply.bizMsg, reply.body));
            }
        });
    }
}
