/*
 * Fragment that lists every file in one folder under the public Documents directory as a
 * three-column grid, with no filter on file type. The folder name sits in a mutable field so a
 * subclass can set it in its constructor, before onCreateView reads it. Passing mode 1 to the
 * adapter sends taps to the share screen.
 */
package app.download;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GalleryAdapter;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import model.ImageItem;

/**
 * The first download tab: pictures the editor saved under Documents, newest first. Tapping one
 * opens the share screen.
 */
public class FirstOptionFragment extends q {
    public String folder = "Ai image generator";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), folder);
        // A missing folder lists nothing.
        File[] files = dir.listFiles();
        ArrayList<ImageItem> items = new ArrayList<>();
        if (files != null) {
            // Sorts newest first: files modified at 300 and 100 come out 300 first. Long.compare
            // avoids the overflow that subtracting could cause.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                items.add(new ImageItem(file.getPath()));
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.downloadRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(3));
        recyclerView.setAdapter(new GalleryAdapter(requireContext(), items, 1));
        return view;
    }
}
