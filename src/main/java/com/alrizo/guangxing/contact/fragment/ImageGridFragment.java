/*
 * Builds a grid of the device's videos from MediaStore, queried once when the view is created and
 * sorted by modification date, newest first. The same list feeds both the adapter and the click
 * handler, so a tap at position n picks videos.get(n). A tap sets RESULT_OK with the file path and
 * the duration in whole seconds, then finishes the host activity.
 */
package com.alrizo.guangxing.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norsarix.simgalibrary.adapter.ListView.BaseAdapterHelper;
import com.norsarix.simgalibrary.adapter.ListView.QuickAdapter;
import com.alrizo.guangxing.R;
import com.alrizo.guangxing.im.domain.VideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频: the phone's videos, newest first. A tap returns the video's "path" and its "dur" in
 * seconds to the activity's caller.
 */
public class ImageGridFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_grid, container, false);
        // Declared final so the click listener below can read the list captured when the view was
        // created.
        final List<VideoEntity> videos = getVideos();
        // The empty label shows only when the query yields no rows, which includes a null cursor.
        view.findViewById(R.id.tv_empty).setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        GridView gridView = view.findViewById(R.id.gridview);
        QuickAdapter<VideoEntity> adapter = new QuickAdapter<VideoEntity>(getActivity(), R.layout.item_video) {
            @Override
            protected void convert(BaseAdapterHelper helper, VideoEntity item) {
                TextView title = helper.getView(R.id.tv_title);
                TextView duration = helper.getView(R.id.tv_duration);
                title.setText(item.title);
                // MediaStore durations are in milliseconds, and integer division truncates, so
                // 65432 ms shows as 65秒 and a clip under one second shows as 0秒.
                duration.setText(item.duration / 1000 + "秒");
            }
        };
        adapter.addAll(videos);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                VideoEntity video = videos.get(position);
                // dur uses the same truncated seconds as the label, so the caller gets 65 for a
                // 65432 ms video.
                Intent intent = new Intent().putExtra("path", video.filePath).putExtra("dur", video.duration / 1000);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        return view;
    }

    private List<VideoEntity> getVideos() {
        List<VideoEntity> videos = new ArrayList<>();
        // A null projection returns every column. Try-with-resources closes the cursor even if
        // getColumnIndexOrThrow throws for a missing column.
        try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            // A null cursor, which query may return, ends the loop at once and yields an empty
            // list.
            while (cursor != null && cursor.moveToNext()) {
                VideoEntity video = new VideoEntity();
                video.ID = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                video.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                video.filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                video.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                video.size = (int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                videos.add(video);
            }
        }
        return videos;
    }
}
