// Stand-in for PictureSelector (its fork in com.dalnomex.tools.widgets.photoselect.lib, not
// served): lists the device's images, videos or audio (PictureSelectionConfig.chooseMode) from
// MediaStore, newest first; a tap hands that file to the config's listener and closes the picker.
package com.dalnomex.tools.widgets.photoselect.lib.basic;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnomex.tools.widgets.photoselect.lib.config.PictureSelectionConfig;
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorSupporterActivity extends Activity {
    private final List<LocalMedia> media = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        Uri uri = config.chooseMode == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : config.chooseMode == 3 ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    media.add(new LocalMedia(path, cursor.getInt(1), cursor.getInt(2)));
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new MediaAdapter());
        list.setOnItemClickListener((parent, view, position, id) -> pick(media.get(position)));
        if (media.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有可选的文件");
            empty.setGravity(Gravity.CENTER);
            setContentView(empty);
        } else {
            setContentView(list);
        }
    }

    private void pick(LocalMedia item) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(item);
        if (PictureSelectionConfig.onResultCallbackListener != null) {
            PictureSelectionConfig.onResultCallbackListener.onResult(result);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (PictureSelectionConfig.onResultCallbackListener != null) {
            PictureSelectionConfig.onResultCallbackListener.onCancel();
        }
        super.onBackPressed();
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public Object getItem(int position) {
            return media.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(PictureSelectorSupporterActivity.this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView image = new ImageView(PictureSelectorSupporterActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(PictureSelectorSupporterActivity.this);
            name.setPadding(size / 4, 0, 0, 0);
            name.setText(new File(media.get(position).getAvailablePath()).getName());
            row.addView(name);
            if (PictureSelectionConfig.imageEngine != null && PictureSelectionConfig.getInstance().chooseMode != 3) {
                PictureSelectionConfig.imageEngine.loadGridImage(PictureSelectorSupporterActivity.this,
                        media.get(position).getAvailablePath(), image);
            }
            return row;
        }
    }
}
