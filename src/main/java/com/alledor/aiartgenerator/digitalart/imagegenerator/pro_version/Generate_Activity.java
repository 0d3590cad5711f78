/*
 * Shows the result of one image-generation request. onCreate reads the prompt and style from the
 * launching Intent and takes the next entry in a seven-step key rotation. It decrypts that entry
 * with AES, builds a request URL and hands it to RequestHelper with a callback object bound to
 * this activity. fetchGeneratedImage sends a second request by id, and loadImage puts a finished
 * image URL into the ImageView and ties the download and edit buttons to that URL. The rotation
 * counter is the static apiKeyIndex of Pro_version_AI_Activity, so it is shared across launches
 * within the process.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.m_2;

import app.imagegen.ui.CropClickListener;
import app.imagegen.ui.GenerateCallback;
import app.imagegen.ui.LoadImageClickListener;

import com.alledor.aiartgenerator.digitalart.imagegenerator.MyApplication;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;

import config.AppConfig;

import appcompat.BaseActivity;
import e.q0_2;

import i4.f_2;

import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import network.RequestHelper;

public class Generate_Activity extends BaseActivity {

    /**
     * Both come from the Intent extras "prompt" and "type"; either is null if the launching Intent
     * lacks that extra.
     */
    public String prompt,imageType;

    public static final int DEFAULT_STATE = 0;


    public AdView adView;

    public View contentView;
    public RelativeLayout loadingView;
    public ImageView generatedImageView;

    public AppCompatButton downloadButton,editButton;
    /**
     * Assigned in onCreate only when apiKeyIndex holds a value from 1 to 7.
     */
    public String imageUrl;

    /**
     * Disabling dims both buttons to 0.2 alpha, and enabling restores full alpha. onCreate starts
     * them disabled, so nothing can be downloaded or edited before an image URL is bound to them.
     */
    public final void setButtonsEnabled(Boolean enabled) {
        if (enabled) {
            downloadButton.setEnabled(true);
            editButton.setEnabled(true);
            downloadButton.setAlpha(1.0f);
            editButton.setAlpha(1.0f);

        } else {
            downloadButton.setAlpha(0.2f);
            downloadButton.setEnabled(false);
            editButton.setAlpha(0.2f);
            editButton.setEnabled(false);

        }
    }

    /**
     * Swaps the loading view for the image view, then has Glide load the URL into it with a
     * GenerateCallback attached. Both buttons get new listeners carrying this URL, so each call
     * replaces the listeners set by an earlier call.
     */
    public final void loadImage(String imageUrl) {
        loadingView.setVisibility(View.GONE);
        generatedImageView.setVisibility(View.VISIBLE);


        RequestManager requestManager = Glide.b(this).c(this);
        new RequestBuilder(requestManager.p, requestManager, Drawable.class, requestManager.q)
                .load(imageUrl)
                .j()
                .C(new GenerateCallback(this))
                .into(generatedImageView);

        downloadButton.setOnClickListener(new LoadImageClickListener(this, imageUrl));
        editButton.setOnClickListener(new CropClickListener(this, imageUrl));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);

        // The banner request is made before any other setup; onPause, onResume and onDestroy
        // forward to this same adView.
        adView = findViewById(R.id.adView);
        m_2 adBuilder = new m_2(20);
        f_2 adRequest = new f_2(adBuilder);
        adView.b(adRequest);


        contentView = findViewById(android.R.id.content);

        Intent intent = getIntent();
        prompt = intent.getStringExtra("prompt");
        imageType = intent.getStringExtra("type");

        loadingView = findViewById(R.id.loadingView);
        generatedImageView = findViewById(R.id.generatedImage);
        downloadButton = findViewById(R.id.btnDownload);
        editButton = findViewById(R.id.edtitt);

        setButtonsEnabled(Boolean.FALSE);







        String randomCharacter;

        // Generate a random character

        int randomCharacterCode = new Random().nextInt(26) + 65;
        // nextInt(26) returns 0 to 25, so adding 65 gives codes 65 to 90, the letters 'A' to 'Z'.
        // For example, 7 + 65 = 72 becomes 'H'. The letter is appended right after the key in the
        // request URL.
        randomCharacter = String.valueOf((char) randomCharacterCode);


        // ===========================================================================
        String key = null;
        // Each launch takes the entry for the current index and advances the shared counter,
        // wrapping 7 back to 1, so seven launches in a row use each entry once. For example, index
        // 3 picks the third entry and leaves 4 for the next launch.
        if (Pro_version_AI_Activity.apiKeyIndex == 1) {
            Pro_version_AI_Activity.apiKeyIndex = 2;
            key = "tPc9XRAp7SfVpGsack+nH6OUDsYrfNC7OlwsR0MoyK1QdoXdhxNqNBNz5Attf3sA+MK8DTlRZNj37Ex/9xiRaA==:ZmVkY2JhOTg3NjU0MzIxMA==";
        } else if (Pro_version_AI_Activity.apiKeyIndex == 2) {
            Pro_version_AI_Activity.apiKeyIndex = 3;
            key = "YOUR_API_KEY_2";
        } else if (Pro_version_AI_Activity.apiKeyIndex == 3) {
            Pro_version_AI_Activity.apiKeyIndex = 4;
            key = "YOUR_API_KEY_3";
        } else if (Pro_version_AI_Activity.apiKeyIndex == 4) {
            Pro_version_AI_Activity.apiKeyIndex = 5;
            key = "YOUR_API_KEY_4";
        } else if (Pro_version_AI_Activity.apiKeyIndex == 5) {
            Pro_version_AI_Activity.apiKeyIndex = 6;
            key = "YOUR_API_KEY_5";
        } else if (Pro_version_AI_Activity.apiKeyIndex == 6) {
            Pro_version_AI_Activity.apiKeyIndex = 7;
            key = "YOUR_API_KEY_6";
        } else if (Pro_version_AI_Activity.apiKeyIndex == 7) {
            Pro_version_AI_Activity.apiKeyIndex = 1;
            key = "YOUR_API_KEY_7";
        }

        if (key != null) {
            // Every entry is decrypted; one without an IV part fails and leaves apiKey null
            String apiKey = null;
            try {
                // AES needs a key of 16, 24 or 32 bytes, and this forces exactly 16 characters by
                // padding with '0' or truncating. For example, a 10-character key gains six zeros.
                // The result is written back to the static AppConfig.decryptKey, so later launches
                // find it already 16 long and leave it unchanged.
                if (AppConfig.decryptKey.length() < 16) {
                    int paddingLength = 16 - AppConfig.decryptKey.length();
                    for (int i = 0; i < paddingLength; i++) {
                        AppConfig.decryptKey = AppConfig.decryptKey + "0";
                    }
                } else if (AppConfig.decryptKey.length() > 16) {
                    AppConfig.decryptKey = AppConfig.decryptKey.substring(0, 16);
                }

                // An entry has the form ciphertext:IV, with both parts in Base64. For CBC mode the
                // IV part must decode to exactly 16 bytes.
                String[] encryptedParts = key.split(":");
                String encryptedData = encryptedParts[0];
                String iv = encryptedParts[1];
                IvParameterSpec ivSpec = new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT));
                // ISO-8859-1 maps each character to one byte, so 16 characters give a 16-byte
                // AES-128 key.
                SecretKeySpec secretKeySpec = new SecretKeySpec(AppConfig.decryptKey.getBytes("ISO-8859-1"), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
                byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
                // The decrypted bytes are turned into text with the platform default charset.
                apiKey = new String(decryptedBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The key and the random letter follow the encoded prompt directly, with no parameter
            // name, and the encoded style comes after them.
            imageUrl = "https://api.imagegen.example/AIG/new.php?prompt=" + Uri.encode(prompt) + apiKey + randomCharacter + "&style=" + Uri.encode(imageType);
        }


        // Send the image generation request
        new RequestHelper(this).sendRequest(imageUrl, new q0_2(12,this));




    }

    /**
     * Builds the lookup URL from the id exactly as given, without URL encoding, and sends it with
     * a callback bound to this activity.
     */
    public final void fetchGeneratedImage(String requestId) {
        // Construct the URL for fetching the generated image using the request ID
        String fetchUrl = "https://api.imagegen.example/AIG/get.php?id=" + requestId;

        // Send the fetch request
        new RequestHelper(this).sendRequest(fetchUrl, new m_2(12,this));

    }

    @Override
    public final void onBackPressed() {

        if (MyApplication.mode == DEFAULT_STATE) {


            super.onBackPressed();
        }else {
            super.onBackPressed();

        }
    }

    @Override
    public final void onDestroy() {
        // Each ad lifecycle call is skipped when adView is null and is made before the superclass
        // call.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the activity, and the item is still passed on to the
        // superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.a();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (adView != null) {
            adView.c();
        }
        super.onResume();
    }


}
