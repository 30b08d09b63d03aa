// Stand-in for the one-key-login SDK (the vendor library is not available): its auth page.
package cc.quicklogin.sdk.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sdk.prelogin.auth.BroadcastManager;

/** Shows the masked number; confirm hands the token over (code 50104), back cancels (code 50102). */
public class LoginAuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mobile = getIntent().getStringExtra("mobile");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView number = new TextView(this);
        number.setTextSize(26);
        number.setGravity(Gravity.CENTER);
        number.setText(mobile == null || mobile.length() < 8 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        root.addView(number);
        TextView operator = new TextView(this);
        operator.setGravity(Gravity.CENTER);
        operator.setText(operatorName(getIntent().getStringExtra("operatorType")) + "提供认证服务");
        root.addView(operator);
        Button confirm = new Button(this);
        confirm.setText("本机号码一键登录");
        confirm.setOnClickListener(v -> finishWith(50104));
        root.addView(confirm);
        setContentView(root);
    }

    private static String operatorName(String operatorType) {
        if ("CM".equals(operatorType)) {
            return "中国移动";
        }
        if ("CU".equals(operatorType)) {
            return "中国联通";
        }
        return "中国电信";
    }

    @Override
    public void onBackPressed() {
        finishWith(50102);
    }

    private void finishWith(int code) {
        Intent intent = new Intent("cc.bitlib.quicklogin.MAIN_ACTION");
        intent.putExtra("code", code);
        BroadcastManager.getInstance(this).send(intent);
        finish();
    }
}
