/*
 * Screen where the user enters the verification code from a bank transfer. Clicking next_btn
 * checks that the text is not empty and matches the code format. It then lowercases and
 * AES-encrypts the code to Base64 and uploads it with HttpRequests.uploadWithDialog. The upload's
 * reply goes to feedbackHandler, which FeedbackHandler turns into dialogs. verifyCodeInput,
 * againParam and feedbackHandler are assigned in VerifyCodeFragmentViews.onViewChanged, which has
 * to run before a click.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_audit_verifycode)
public class VerifyCodeFragment2 extends Fragment {
    /**
     * The upload callback. It is a FeedbackHandler created for this fragment when its view is
     * bound.
     */
    RequestHandler feedbackHandler;
    @ViewById(R.id.edit_verifyCode)
    EditText verifyCodeInput;
    /**
     * Holds the Base64 cipher text of the last code that passed the format check; it is
     * overwritten on each accepted submit.
     */
    String bankVerifyCode ="";
    /**
     * The value "again" adds isAgain=1 to the upload. Any other value, including the default empty
     * string, leaves it out.
     */
    String againParam="";

    @Click(R.id.next_btn)
    protected final void submitVerifyCode() {
        try{
            // Empty input only shows the "请输入验证码" toast; no validation or upload follows.
            if(!TextUtils.isEmpty(this.verifyCodeInput.getText().toString())){
                // The pattern is anchored and needs exactly two ASCII letters followed by six
                // digits: "Ab123456" passes, while "Ab12345" and "123456Ab" fail.
                Pattern codePattern=Pattern.compile("^[a-zA-Z]{2}[0-9]{6}$");
                Matcher codeMatcher=codePattern.matcher(this.verifyCodeInput.getText().toString());
                if(codeMatcher.matches()) {
                    // Lowercasing first means that "AB123456" and "ab123456" are both encrypted
                    // from the same text, "ab123456".
                    this.bankVerifyCode= AesCipher.encryptToBase64(this.verifyCodeInput.getText().toString().toLowerCase());
                    // 上传并处理回调处理
                    try {
                        Map<String, Object> param = new HashMap<String, Object>();
                        if (this.againParam.equals("again")) {
                            param.put("isAgain",1);
                        }
                        param.put("bankVerifyCode",bankVerifyCode);
                        HttpRequests.uploadWithDialog(Config.getUrl("saveBankCode_url"), param, feedbackHandler, "正在上传...");
                    } catch (Exception e) {
                        LogUtil.logException(getClass(), e);
                        MessageHelper.showSingleToast(getActivity(), "验证码上传失败，请重试！");
                    }
                }else {
                    MessageHelper.showSingleToast(getActivity(), "输入验证码的格式不正确，请重新输入！");
                }
            }else{
                MessageHelper.showSingleToast(getActivity(),"请输入验证码");
            }
        }catch (Exception e){
            LogUtil.logException(getClass(), e);
        }
    }
}
