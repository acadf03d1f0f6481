// Stand-in for androidx.databinding:databinding-runtime (not on Maven Central): the per-binding adapter component.
package androidx.databinding;

public interface DataBindingComponent {
}
