/*
 * Shows an upgrade prompt that can later switch into a download-progress state. There are two ways
 * to set it up. The single-argument constructor leaves the dialog non-cancelable and forwards
 * confirm clicks to mListener. Builder instead fills an UpgradeParams, whose title, message,
 * button text, visibility and listeners apply() copies onto the views in onCreate. After onCreate
 * has looked up the confirm text, progress bar and cancel text, callers drive the download state
 * through updateProgressBarText and updateProgressBar. A remote switch read from WnsConfig can
 * hide the cancel button on either path.
 */
package com.lordaren.modular.component.upgrade;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DensityUtil2;
import com.lordaren.modular.common.ui.dialog.common.KaraokeBaseDialog;

import app.context2.AppContext;
import app.res3.StringIds;
import app.upgrade.ColorRes2;
import app.upgrade.DialogIdRes;
import app.upgrade.DialogLayoutRes;
import app.upgrade.UpgradeStyleRes;
import app.wns.WnsConfig;

public class UpgradeDialog extends KaraokeBaseDialog {

    private static final String TAG = "UpgradeDialog";

    private TextView updateText;

    private BGAProgressBar updateProgressBar;

    private TextView cancelText;

    /**
     * This is null when the dialog is built with the single-argument constructor, and onCreate
     * picks its setup path by checking it.
     */
    private UpgradeParams mParam;

    /**
     * It is used only on the path without mParam, when the confirm view is clicked; if it is null,
     * the click does nothing.
     */
    public View.OnClickListener mListener;

    public UpgradeDialog(@NonNull Context context) {
        super(context, UpgradeStyleRes.upgrade_dialog_style);
    }

    public UpgradeDialog(@NonNull Context context, UpgradeParams param) {
        super(context, UpgradeStyleRes.upgrade_dialog_style);
        mParam = param;
    }

    public void setOnClickListener(View.OnClickListener listener){
        mListener = listener;
    }

    /**
     * Uses views from the inflated layout, so it must run after setContentView. An empty title or
     * confirm text leaves the layout's own text in place, while the message is set even when
     * empty. The confirm listener is attached to the confirm container rather than the inner text
     * view. Both listeners receive this dialog and the value 0.
     */
    private void apply(UpgradeParams params) {
        TextView title =  findViewById(DialogIdRes.custom_dialog_title);
        TextView message =  findViewById(DialogIdRes.custom_dialog_description);
        TextView btn_new =  findViewById(DialogIdRes.custom_dialog_confirm);
        ConstraintLayout btn_confirm =  findViewById(DialogIdRes.update_dialog_text_bt);
        TextView btn_cancel =  findViewById(DialogIdRes.custom_dialog_cancel);
        setCancelable(params.cancelable);
        setOnDismissListener(params.dismissListener);

        if (!TextUtils.isEmpty(params.title)) {
            title.setText(params.title);
        }
        title.setVisibility(params.titleVisible ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(params.confirmText)) {
            btn_new.setText(params.confirmText);
        }
        btn_cancel.setVisibility(params.cancelVisible ? View.VISIBLE : View.GONE);

        message.setText(params.message);

        btn_confirm.setOnClickListener(view -> {
            params.confirmListener.onClick(UpgradeDialog.this, 0);
        });

        btn_cancel.setOnClickListener(view -> {
            params.cancelListener.onClick(UpgradeDialog.this, 0);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogLayoutRes.dialog_upgrade);
        // Without params, neither the back key nor a touch outside closes the dialog.
        if (mParam == null) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            findViewById(DialogIdRes.custom_dialog_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.onClick(v);
                    }
                }
            });
        } else {
            apply(mParam);
        }

        // These lookups happen on both paths, so the progress methods work only after onCreate has
        // run.
        updateText =  findViewById(DialogIdRes.custom_dialog_confirm);
        updateProgressBar =  findViewById(DialogIdRes.custom_update_progress);
        cancelText =  findViewById(DialogIdRes.custom_dialog_cancel);

        // Defaults to 1 when no value is configured, which keeps the cancel button; only 0 hides
        // it.
        int viForceUpdate = WnsConfig.INSTANCE.getInt("SwitchConfig",
                "ViForceUpdate", 1);

        if (viForceUpdate == 0) {
            findViewById(DialogIdRes.custom_dialog_cancel).setVisibility(View.GONE);
            // With cancel hidden, the confirm container gets a 30dp bottom margin; the cast
            // requires its parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params =(RelativeLayout.LayoutParams)findViewById(
                    DialogIdRes.update_dialog_text_bt).getLayoutParams();
            params.bottomMargin = DensityUtil2.dpToPx(AppContext.getContext(), 30f);
        }
    }

    /**
     * Scales a fraction to a whole percent by truncation, so 0.375 gives 100 * 0.375 = 37.5, which
     * becomes 37.
     */
    public void updateProgressBar(float progress){
        LogUtil.i(TAG, "updateProgressBar:"+progress);
        updateProgressBar.setProgress((int)(100 * progress));
    }

    /**
     * Switches to the downloading look: it relabels the confirm text, shows the progress bar and
     * dims the cancel text.
     */
    public void updateProgressBarText(){
        updateText.setText(StringIds.upgrateing);
        updateProgressBar.setVisibility(View.VISIBLE);
        cancelText.setTextColor(AppContext.getContext().getResources().
                getColor(ColorRes2.balck_20));
    }

    /**
     * Collects settings in one UpgradeParams, and build hands that same object to the dialog.
     * Changes made after build therefore still take effect if they happen before onCreate applies
     * them.
     */
    public static class Builder {
        public UpgradeParams params;

        /**
         * The context is kept in params for build; confirmText and dismissListener have no setter
         * here.
         */
        public Builder(Context context) {
            params = new UpgradeParams();
            params.context = context;
        }

        public UpgradeDialog build() {
            return new UpgradeDialog(params.context, params);
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence msg) {
            this.params.message = msg;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener cancelClickListener) {
            params.cancelListener = cancelClickListener;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener confirmClickListener) {
            params.confirmListener = confirmClickListener;
            return this;
        }

        public Builder setTitle(String s) {
            params.title = s;
            return this;
        }
    }

    /**
     * Plain holder read by apply. titleVisible and cancelVisible default to true, and cancelable
     * defaults to false.
     */
    public static class UpgradeParams {
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence confirmText;
        public boolean cancelable;
        public DialogInterface.OnClickListener confirmListener;
        public DialogInterface.OnClickListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public boolean titleVisible = true;
        public boolean cancelVisible = true;
    }
}
