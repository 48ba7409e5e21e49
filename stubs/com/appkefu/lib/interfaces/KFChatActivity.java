// Stand-in for the chat screen of the AppKefu chat SDK (com.appkefu.lib.interfaces), which is not
// served: a plain screen with the given title and a top-right button passed to KFCallBack.
package com.appkefu.lib.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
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

        setContentView(root);
    }
}
