/*
 * Lists the device's images in a three-column grid, newest first, with a back button. onCreate
 * queries the MediaStore external images collection for each row's ID and file path, sorted by
 * DATE_TAKEN descending. It wraps each path in an ImageItem and hands the finished list to a
 * GalleryAdapter. The query runs synchronously inside onCreate, on the main thread, before the
 * screen is shown.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compat.CompatActivity;

import app.events.GalleryBackClickListener;

import adapter.GalleryAdapter;

import java.util.ArrayList;

import model.ImageItem;

public class Get_Gallery_Activity extends CompatActivity {
    public ImageView bkgallery;


    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_gallery);
        bkgallery=findViewById(R.id.bkgallery);
        recyclerView = findViewById(R.id.imageRecyclerView);
        // Three is the grid's column count.
        recyclerView.setLayoutManager(new GridLayoutManager(3));
        ArrayList<ImageItem> imageItemList = new ArrayList<>();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";

        Cursor cursor = getContentResolver().query(uri, projection, null, null, sortOrder);
        // When the query returns a null cursor, the list stays empty and the grid is shown with no
        // items.
        if (cursor != null) {
            // Column indexes are looked up once, outside the loop, and then reused for every row.
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String path = cursor.getString(dataColumn);
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                // Only the DATA path is stored, so the items keep the cursor's order: newest taken
                // first.
                imageItemList.add(new ImageItem(path));
            }
            // The cursor is closed after every row is copied and before the adapter is built.
            cursor.close();
        }


        GalleryAdapter adapter = new GalleryAdapter(this, imageItemList);
        recyclerView.setAdapter(adapter);
        // The back listener receives this activity.
        bkgallery.setOnClickListener(new GalleryBackClickListener(this));
    }

}
