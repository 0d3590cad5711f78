// Stands in for AndroidX's AppCompatActivity under its obfuscated name.
package e;

public class k_2 extends appcompat.BaseActivity {
}
