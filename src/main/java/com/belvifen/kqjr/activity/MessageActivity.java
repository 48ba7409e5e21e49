/*
 * Shows one list fed by two kinds of message request, chosen by a tab row. Each tab selection
 * empties the list, builds a post with page 1 and size 20, and uses SystemMessageHttpInterface or
 * PersonMessageHttpInterface. showMessages turns the reply into title, content and time rows. The
 * rows list is shared with the adapter, so it is changed in place and the adapter is then
 * notified.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.Messages;
import com.belvifen.kqjr.http.HttpInterface;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.PersonMessageHttpInterface;
import com.belvifen.kqjr.http.httpinterface.SystemMessageHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Two tabs: 系统消息 and 个人消息, each the first 20 messages (title, content, time).
 */
public class MessageActivity extends BaseActivity {

    ListView listView;
    SimpleAdapter adapter;
    /**
     * The adapter reads this same list, so it is cleared and refilled rather than replaced.
     */
    List<Map<String, String>> rows = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        listView = (ListView) findViewById(R.id.message_list);
        // The keys map in order onto the item views: title, content, createTime.
        adapter = new SimpleAdapter(this, rows, R.layout.item_message,
                new String[]{"title", "content", "createTime"},
                new int[]{R.id.message_title, R.id.message_content, R.id.message_time});
        listView.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.message_tabs)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab loads. Reselecting the current tab does nothing, so it does
                // not refresh.
                requestMessages(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding the listener does not report the tab that is already selected, so tab 0 is loaded
        // here.
        requestMessages(0);
    }

    /**
     * 0 system messages, 1 the user's own.
     */
    private void requestMessages(int kind) {
        // Emptying the list first keeps the previous tab's messages from showing while the new
        // request runs.
        rows.clear();
        adapter.notifyDataSetChanged();
        HttpParam params = new HttpParam();
        // Both kinds use these page and size keys, so both ask for the first 20 messages.
        params.put(SystemMessageHttpInterface.page, "1");
        params.put(SystemMessageHttpInterface.size, "20");
        HttpInterface<Messages> request;
        if (kind == 0) {
            request = new SystemMessageHttpInterface() {
                @Override
                public void onResponse(BaseResultBody baseResult, Messages result, int id) {
                    showMessages(result);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MessageActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
                }
            };
        } else {
            // Only the personal request carries the user's id.
            params.put("userId", UserUtil.getLoginedUserId());
            request = new PersonMessageHttpInterface() {
                @Override
                public void onResponse(BaseResultBody baseResult, Messages result, int id) {
                    showMessages(result);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MessageActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
                }
            };
        }
        HttpUtil.post(this, params, request);
    }

    private void showMessages(Messages result) {
        // Clearing again makes each reply replace the rows instead of adding to them.
        rows.clear();
        // A null reply, page or content list leaves no rows.
        if (result != null && result.getMessagePage() != null && result.getMessagePage().getContent() != null) {
            for (Messages.MessagePageBean.ContentBean message : result.getMessagePage().getContent()) {
                Map<String, String> row = new HashMap<>();
                row.put("title", message.getTitle());
                row.put("content", message.getContent());
                row.put("createTime", message.getCreateTime());
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            // An empty result shows the no-data image as the list background. The color 0 below is
            // transparent and removes that image once rows exist.
            listView.setBackgroundResource(R.mipmap.zanwushuju);
        } else {
            listView.setBackgroundColor(0);
        }
        adapter.notifyDataSetChanged();
    }
}
