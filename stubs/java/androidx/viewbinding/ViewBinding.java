// Stand-in for the androidx data binding runtime (not served by any registry): only what this app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
