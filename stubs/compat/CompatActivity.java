// Stands in for AndroidX's AppCompatActivity: a framework Activity whose action bar is a Toolbar above the content.
package compat;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d4_2;

import app.work.AppCallback;

public class CompatActivity extends Activity {
    public DecorActionBar actionBar;
    // Handler waiting for the answer to a permission request made by com.bumptech.glide.d_2.
    public AppCallback permissionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Unlike AppCompatActivity, which takes its action bar from the theme's decor, this puts
        // every inflated layout under a new Toolbar and makes that toolbar the action bar.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar);
        getLayoutInflater().inflate(layoutResID, root);
        super.setContentView(root);
        setActionBar(toolbar);
        this.actionBar = new DecorActionBar(this, new d4_2(toolbar, getActionBar().getDisplayOptions()));
    }

    public DecorActionBar getSupportActionBar() {
        return this.actionBar;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppCallback handler = this.permissionHandler;
        if (handler == null || requestCode != 1) {
            return;
        }
        this.permissionHandler = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0) {
            handler.onComplete();
        }
    }
}
