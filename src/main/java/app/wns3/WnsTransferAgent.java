/*
 * Sends requests over the WNS client and turns its asynchronous results into reply or error
 * notifications. doSend copies a Request2 into transfer arguments, stores the request itself as
 * the extra, then validates and transfers. The single shared transferCallback routes every result
 * to handleTransferResult. That method recovers the request from the extra and decides, by WNS
 * code and then by business code, whether to reply, report an error, resend once or broadcast a
 * re-login.
 */
package app.wns3;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.context2.AppContext;
import app.wns.WnsManager;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.Error;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import net.rentarex.ErrorMessages;
import net.rentarex.Request2;
import net.rentarex.ResponseHandler;

public class WnsTransferAgent extends ResponseHandler {
    @NonNull
    public final WnsClient wnsClient = WnsManager.INSTANCE.getWnsClient();

    /**
     * One instance serves every transfer; per-request state travels only in the args' extra.
     */
    public RemoteCallback.TransferCallback transferCallback = new RemoteCallback.TransferCallback() {

        @Override
        public void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result) {
            handleTransferResult(args, result);
        }
    };

    @Override
    public boolean doSend(Request2 request, boolean isCompress) {
        // A null request fails without any error notification, unlike the later failure paths.
        if (request == null) {
            return false;
        }

        String fullCmd = request.getFullCmd();

        RemoteData.TransferArgs transferArgs = new RemoteData.TransferArgs();
        // A missing uid is reported with code -63 before any args are validated.
        if (request.getUid() == null) {
            LogUtil.e("WnsTransferAgent", "fail to send data, request uid is null, req:" + request);
            notifyError(request, -63, ErrorMessages.getErrorMessage(AppContext.getContext(), -63));
            return false;
        }
        transferArgs.setUid(request.getUid());
        try {
            // A non-numeric uid leaves the account uin unset, and the send continues.
            transferArgs.setAccountUin(Long.parseLong(request.getUid()));
        } catch (Exception e) {
        }
        transferArgs.setBusiData(request.encodeRequest());
        transferArgs.setCommand(fullCmd);
        transferArgs.setNeedCompress(isCompress);
        transferArgs.setRetryCount(request.getRetryCount());
        transferArgs.setRetryFlag(request.getCanRetryFlag());
        transferArgs.setRetrySend(request.canRetry());
        transferArgs.setReqType(request.getRequestType());
        transferArgs.setRetryPkgId(request.getCreateTime());
        transferArgs.setTimeout(request.getTimeout());
        transferArgs.setTlvFlag(request.isSupportPiece());
        transferArgs.setPriority(request.getPriority());
        // handleTransferResult casts this back to Request2, so it must stay the request object.
        transferArgs.setExtra(request);
        // A validation failure reports -51; true only means the transfer was handed to the client,
        // and the outcome arrives through the callback.
        if (!this.validateTransferArgs(transferArgs)) {
            notifyError(request, -51, ErrorMessages.getErrorMessage(AppContext.getContext(), -51));
            return false;
        } else {
            this.wnsClient.transfer(transferArgs, this.transferCallback);
            return true;
        }
    }

    /**
     * Requires a non-empty uid, non-null business data and a non-empty command.
     */
    public final boolean validateTransferArgs(@NonNull RemoteData.TransferArgs args) {
        if (TextUtils.isEmpty(args.getUid())) {
            return false;
        } else if (args.getBusiData() == null) {
            return false;
        } else {
            return args.getCommand().length() > 0;
        }
    }

    public void handleTransferResult(RemoteData.TransferArgs args, RemoteData.TransferResult result) {
        Request2 request = (Request2) args.getExtra();
        byte[] rspBuffer = result.getBizBuffer();
        int wnsCode = result.getWnsCode();
        // Code 0 means the transport succeeded, so the business code decides. -4002 is only
        // logged, and the request gets neither a reply nor an error here. -4001 and -10013 become
        // errors, and only -10013's message includes the server message. Any other code is decoded
        // and delivered as a reply.
        if (wnsCode == 0) {
            int bizCode = result.getBizCode();
            LogUtil.i("WnsTransferAgent", "transfer succeed bizCode:" + bizCode + ", wnsCode:" + wnsCode + ", req:" + request);
            if (bizCode == -4002) {
                LogUtil.e("WnsTransferAgent", "not login");
            } else if (bizCode == -4001) {
                String errorMessage = Error.getErrorMessage(bizCode);
                LogUtil.i("WnsTransferAgent", "need re-login, bizCode:" + bizCode + ", errorMessage:" + errorMessage + ", req:" + request);
                this.notifyError(request, bizCode, errorMessage);
            } else if (bizCode == -10013) {
                String errorMessage = Error.getErrorMessage(bizCode, result.getBizMsg());
                LogUtil.i("WnsTransferAgent", "need re-login, bizCode:" + bizCode + ", errorMessage:" + errorMessage + ", req:" + request);
                this.notifyError(request, bizCode, errorMessage);
            } else {
                this.notifyReply(request, request.decodeResponse(rspBuffer, wnsCode, bizCode, result.isTlv(), result.isHasNext()));
            }
        } else {
            String errorMessage = Error.getErrorMessage(wnsCode, result.getBizMsg());
            LogUtil.e("WnsTransferAgent", "transfer failed errorCode:" + wnsCode + ", errorMessage:" + errorMessage + ", req:" + request);
            // Retries only type-0 requests that have not been resent: the first -808 with send
            // count 0 bumps it to 1 and resends, and a second -808 sees 1 >= 1 and reports the
            // error.
            if (wnsCode == -808) {
                if (request.getType() != 0 || request.getSendCount() >= 1) {
                    LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, reach max retry count, req:" + request);
                    this.notifyError(request, wnsCode, errorMessage);
                } else {
                    request.incrementSendCount();
                    LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, retry req:" + request);
                    this.sendRequest(request);
                }
            } else if (wnsCode != -603) {
                switch (wnsCode) {
                    case 1941:
                    case 1944:
                    case 1950:
                    case 1951:
                    case 1952:
                    case 1953:
                        LogUtil.i("WnsTransferAgent", "need re-login, resultCode:" + wnsCode + ", errorMessage:" + errorMessage + ", req:" + request);
                        // Code 1952, or the server text invalid refresh_token, replaces the
                        // message with the fixed logged-in-on-another-phone text; the re-login
                        // broadcast goes out before the request's own error.
                        if (wnsCode == 1952 || errorMessage != null && errorMessage.equals("invalid refresh_token")) {
                            errorMessage = "你的账号在另一台手机登录，导致登录态失效，请重新登录";
                        }
                        this.notifyRelogin(errorMessage);
                        this.notifyError(request, wnsCode, errorMessage);
                        break;
                    default:
                        this.notifyError(request, wnsCode, errorMessage);
                        break;
                }
            } else {
                LogUtil.e("WnsTransferAgent", "not login");
                this.notifyError(request, wnsCode, "not login or invalid uid");
            }
        }
    }

    /**
     * Broadcasts through LocalBroadcastManager, so only receivers registered in this process for
     * the re-login action get the message and the notify-server flag.
     */
    public final void notifyRelogin(String errorMessage) {
        LogUtil.i("WnsTransferAgent", "notifyRelogin logout");
        Intent intent = new Intent("Login_action_need_relogin");
        intent.putExtra("Login_extra_relogin_msg", errorMessage);
        intent.putExtra("Login_extra_notify_server", true);
        LocalBroadcastManager.getInstance(AppContext.getApplicationContext()).sendBroadcast(intent);
    }
}
