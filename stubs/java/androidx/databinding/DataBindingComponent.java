// Stand-in for androidx.databinding (not served): the component passed to bindings; the app declares no adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
