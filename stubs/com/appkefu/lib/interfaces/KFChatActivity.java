// Stand-in for the chat screen of the AppKefu chat SDK (com.appkefu.lib.interfaces), which is not
// served: the given title, a top-right button passed to KFCallBack, and the messages typed here.
package com.appkefu.lib.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class KFChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final KFCallBack callBack = KFAPIs.callBack;
        String title = getIntent().getStringExtra("title");
        setTitle(title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(24, 24, 24, 24);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(this);
        more.setText("更多");
        more.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.OnChatActivityTopRightButtonClicked();
            }
        });
        bar.addView(more);
        root.addView(bar);

        final TextView messages = new TextView(this);
        messages.setPadding(24, 24, 24, 24);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setHint("请输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                messages.append((messages.length() > 0 ? "\n" : "") + "我: " + text);
                input.setText("");
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);
    }
}
