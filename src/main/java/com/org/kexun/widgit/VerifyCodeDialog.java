/*
 * Builds a non-cancelable verification dialog with an account field, a code field, a send-code
 * button and a confirm button, all reporting to one VerifyListener. build() must run before any
 * other method, since they all use the views it looks up. setAccountType switches the labels
 * between phone and email mode. getAccountType reads the mode back from the title text, not from a
 * stored flag. Sending a code and confirming both call onVerify and are told apart by its last
 * argument.
 */
package com.org.kexun.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.org.kexun.R;
import com.org.kexun.util.ToastUtil;
import com.org.kexun.util.VerifyCodeTimer;

public class VerifyCodeDialog {
    private Context context;
    private Display display;

    private Dialog dialog;
    private VerifyListener listener;

    private LinearLayout container;
    private EditText emailOrPhoneEdit;
    private EditText codeEdit;
    private TextView callCodeView;
    private Button sendCodeButton;
    private ImageView cancelView;
    private TextView confirmView;
    private TextView titleView;
    private View divider;

    private VerifyCodeTimer countdown;

    public VerifyCodeDialog(Context context, VerifyListener listener) {
        this.context = context;
        this.listener = listener;
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public VerifyCodeDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yz_layout, null);
        container = (LinearLayout) view.findViewById(R.id.lLayout_yzbg);
        sendCodeButton = (Button) view.findViewById(R.id.yz_btnyzm);
        emailOrPhoneEdit = (EditText) view.findViewById(R.id.yz_etemil);
        codeEdit = (EditText) view.findViewById(R.id.yz_etyzm);
        titleView = (TextView) view.findViewById(R.id.yz_tvtitle);
        callCodeView = (TextView) view.findViewById(R.id.yz_tvcallqh);
        divider = view.findViewById(R.id.yz_call_v);
        cancelView = (ImageView) view.findViewById(R.id.yz_ivcancel);
        confirmView = (TextView) view.findViewById(R.id.yz_tvyes);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Neither back nor an outside touch closes the dialog, so it ends only through the cancel
        // icon or a caller's dismiss().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The width is 90% of the display, truncated, so a 1080 px display gives 972 px; the
        // height wraps the content.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        countdown = new VerifyCodeTimer(sendCodeButton, "获取验证码");

        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account field must not be empty. Otherwise the toast text is chosen from the
                // title, so it follows the mode last set by setAccountType.
                if (!"".equals(emailOrPhoneEdit.getText().toString())) {
                    // The timer starts before the listener is called. The code field is passed as
                    // typed, possibly empty, with "yzm" as the type.
                    countdown.start();
                    listener.onVerify(emailOrPhoneEdit.getText().toString(), codeEdit.getText().toString(),
                            callCodeView.getText().toString(), "yzm");
                }
                else ToastUtil.showToast("验证手机".equals(titleView.getText().toString()) ? "手机号不能为空" : "邮箱号不能为空");
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm requires both fields to be non-empty, checks the account field first,
                // and passes "qd" as the type. It does not dismiss, so closing after success is
                // left to the caller.
                if (!"".equals(emailOrPhoneEdit.getText().toString())) {
                    if (!"".equals(codeEdit.getText().toString())) listener.onVerify(emailOrPhoneEdit.getText().toString(),
                            codeEdit.getText().toString(), callCodeView.getText().toString(), "qd");
                    else ToastUtil.showToast("验证码不能为空");
                }
                else ToastUtil.showToast("验证手机".equals(titleView.getText().toString()) ? "手机号不能为空" : "邮箱号不能为空");
            }
        });
        return this;
    }

    /**
     * The given listener is wrapped and receives the same clicked view.
     */
    public VerifyCodeDialog setCallCodeClick(final View.OnClickListener onClickListener) {
        callCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });
        return this;
    }

    public VerifyCodeDialog setCallCodeText(String text) {
        callCodeView.setText(text);
        return this;
    }

    public String getAccountType() {
        // Returns "0" only when the title equals the phone-mode title set by setAccountType("0");
        // any other title yields "1".
        return "验证手机".equals(titleView.getText().toString()) ? "0" : "1";
    }

    public void setAccountType(String type) {
        // Only "0" selects phone mode. Every other value, null included, selects email mode and
        // hides the call code view and its divider.
        if ("0".equals(type)) {
            titleView.setText("验证手机");
            callCodeView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            emailOrPhoneEdit.setHint("请输入手机号");
            codeEdit.setHint("请输入验证码");
        } else {
            titleView.setText("验证邮箱");
            callCodeView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            emailOrPhoneEdit.setHint("请输入邮箱");
            codeEdit.setHint("请输入邮箱验证码");
        }
    }

    public interface VerifyListener {
        void onVerify(String emailOrPhone, String code, String callCode, String type);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
