// Stand-in for androidx.fragment's FragmentActivity (not served on Maven Central): a ComponentActivity.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
