/*
 * Decides at launch between the guide and the main screen with one saved flag, and runs the guide
 * itself as a single text view and a button. The button steps an index through a fixed page list.
 * On the last page it saves the flag, opens MainActivity and closes, so later launches skip the
 * guide.
 */
package com.belvifen.kqjr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;

/**
 * First-launch guide: a few pages stepped through with one button; the last step opens
 * MainActivity and records that the guide was seen.
 */
public class GuideActivity extends BaseActivity {

    private static final String PREFS = "guide";
    private static final String SHOWN = "shown";
    /**
     * There are three pages, so page runs from 0 to 2.
     */
    private static final String[] PAGES = {"欢迎使用", "安全稳健，收益看得见", "随时随地，轻松理财"};

    private int page = 0;
    TextView text;
    Button next;

    /**
     * The first launch opens the guide; later launches go on through the listener.
     */
    public static void checkNeedShowNewGuide(Context context, isNeedShowGuideListener listener) {
        // The flag defaults to false, so a fresh install opens the guide. On that path the
        // listener is not called, and the guide reaches MainActivity itself.
        if (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(SHOWN, false)) {
            listener.jumpToMainActivity();
        } else {
            context.startActivity(new Intent(context, GuideActivity.class));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        text = (TextView) findViewById(R.id.guide_text);
        next = (Button) findViewById(R.id.guide_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three pages, taps on pages 0 and 1 advance. A tap on page 2, where page
                // equals length − 1, finishes the guide.
                if (page < PAGES.length - 1) {
                    page++;
                    showPage();
                } else {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
                    // The flag is written before leaving, so the next check sends the user
                    // straight on.
                    editor.putBoolean(SHOWN, true).apply();
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        // Shows page 0 before any tap.
        showPage();
    }

    private void showPage() {
        text.setText(PAGES[page]);
        // Only the last page's button reads 立即体验.
        next.setText(page < PAGES.length - 1 ? "下一步" : "立即体验");
    }

    public interface isNeedShowGuideListener {
        void jumpToMainActivity();
    }
}
