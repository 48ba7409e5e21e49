package com.belvifen.kqjr.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar built in code: back button on the left, title in the centre, a button on the right.
 * The title comes from the optional XML attribute titleTxt or from setTitleTxt. Until a listener
 * is set, the left button finishes the activity the bar sits in.
 */
public class CommonTitleBar extends RelativeLayout {
    private final TextView leftBtn;
    private final TextView titleTv;
    private final TextView rightBtn;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 4);
        leftBtn = addText("‹", 26, RelativeLayout.ALIGN_PARENT_LEFT, pad);
        titleTv = addText("", 18, RelativeLayout.CENTER_IN_PARENT, 0);
        rightBtn = addText("", 15, RelativeLayout.ALIGN_PARENT_RIGHT, pad);
        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (c instanceof Activity) {
                    ((Activity) c).finish();
                }
            }
        });
        // app:titleTxt, app:leftTxt and app:rightTxt, read by name: a literal text or a string resource.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            TextView target = "titleTxt".equals(name) ? titleTv
                    : "leftTxt".equals(name) ? leftBtn : "rightTxt".equals(name) ? rightBtn : null;
            if (target != null) {
                int res = attrs.getAttributeResourceValue(i, 0);
                target.setText(res != 0 ? context.getString(res) : attrs.getAttributeValue(i));
            }
        }
    }

    private TextView addText(String text, int sp, int rule, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(0xff333333);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(tv, lp);
        return tv;
    }

    public void setLeftBtnOnclickListener(OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setRightBtnOnclickListener(OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    public void setTitleTxt(String title) {
        titleTv.setText(title);
    }
}
