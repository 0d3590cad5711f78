// Stands in for AndroidX's AppCompatActivity under another name.
package appcompat;

public class BaseActivity extends compat.CompatActivity {
    // The fragment host (FragmentActivity.mFragments); its host's manager runs the screen's fragment transactions.
    public final androidx.fragment.app.FragmentController E = new androidx.fragment.app.FragmentController(this);
}
