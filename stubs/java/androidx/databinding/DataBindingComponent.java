// Stand-in for the androidx data binding runtime (not served by any registry): only what this app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
