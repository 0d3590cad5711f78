/*
 * Sends RESULT_COUNT new.php requests at start and routes every reply through onResponse, which
 * tells reply kinds apart by their fields. A url adds a picture, a processing status polls get.php
 * again after two seconds, a bare id starts the first get.php poll, and anything else shows the
 * message. Replies run on the main thread in whatever order the requests finish, so pictures
 * appear in completion order, not request order.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.ui_Ai;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageAdapter;

import app.imagegen.ui.ResultCallback;
import app.screens.SearchLoader;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import compat.CompatActivity;

import java.util.ArrayList;
import java.util.Random;

import network.RequestHelper;

import org.json.JSONObject;

/**
 * Results of a search: the image service is asked for the query several times, as the generate
 * screen asks it (new.php gives an id, get.php its picture), and each picture joins the list.
 */
public class ResultActivity extends CompatActivity implements ResultCallback {
    /**
     * Number of new.php requests that onCreate sends.
     */
    public static final int RESULT_COUNT = 4;
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public SearchLoader loader;
    public ImageAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        loader = new SearchLoader(this, getIntent().getStringExtra("Query"));
        RecyclerView recyclerView = findViewById(R.id.resultRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The adapter is handed imageUrls itself, so onResponse only needs to add to the list and
        // notify.
        adapter = new ImageAdapter(this, imageUrls);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < RESULT_COUNT; i++) {
            // A random capital letter after the query, as the generate screen adds, so each answer differs.
            String letter = String.valueOf((char) (new Random().nextInt(26) + 65));
            // nextInt(26) + 65 spans 'A' to 'Z', and letters can repeat among the requests. The
            // query is URI-encoded, and the letter is appended after encoding.
            new RequestHelper(this).sendRequest("https://api.imagegen.example/AIG/new.php?prompt=" + Uri.encode(loader.query) + letter, this);
        }
    }

    public final void fetchImage(String id) {
        new RequestHelper(this).sendRequest("https://api.imagegen.example/AIG/get.php?id=" + id, this);
    }

    @Override
    public final void onResponse(JSONObject json) {
        String id = json.optString("id");
        String url = json.optString("url");
        // The url is checked first, so a reply carrying both a url and an id counts as finished.
        if (!url.isEmpty()) {
            imageUrls.add(url);
            adapter.notifyDataSetChanged();
        } else if (json.optString("status").equals("processing")) {
            // After 2000 ms on the main looper, get.php is sent again for the same id.
            new Handler(Looper.getMainLooper()).postDelayed(() -> fetchImage(id), 2000);
        } else if (!id.isEmpty()) {
            // new.php reply: the request id
            fetchImage(id);
        } else {
            Toast.makeText(this, json.optString("message", "Request failed"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFinished() {
    }
}
