// Stand-in for PhotoPickerActivity of the PhotoPicker library (com.lling.photopicker), which is not
// served: lists the jpg/png files on external storage; extras "select_mode" (0 single: a tap returns
// at once, 1 multi: taps toggle, up to "max_num", then "完成"); the chosen paths go back as the
// ArrayList<String> extra "picker_result" with RESULT_OK. "is_show_camera" is not offered.
package com.lling.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    private final List<File> images = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean single = getIntent().getIntExtra("select_mode", 0) == 0;
        final int max = getIntent().getIntExtra("max_num", 9);

        collect(Environment.getExternalStorageDirectory());
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File f : images) {
            paths.add(f.getAbsolutePath());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        listView = new ListView(this);
        listView.setEmptyView(empty);
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, paths));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (single) {
            listView.setOnItemClickListener((parent, view, position, id) -> finishWith(position));
        } else {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (listView.isItemChecked(position) && listView.getCheckedItemCount() > max) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
                }
            });
            Button done = new Button(this);
            done.setText("完成");
            done.setOnClickListener(v -> finishWith(-1));
            root.addView(done);
        }
        setContentView(root);
    }

    /** Returns the tapped image (position >= 0) or, for -1, every checked one. */
    private void finishWith(int position) {
        ArrayList<String> result = new ArrayList<>();
        if (position >= 0) {
            result.add(images.get(position).getAbsolutePath());
        } else {
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < images.size(); i++) {
                if (checked.get(i)) {
                    result.add(images.get(i).getAbsolutePath());
                }
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("picker_result", result));
        finish();
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                if (!name.startsWith(".")) {
                    collect(f);
                }
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(f);
            }
        }
    }
}
