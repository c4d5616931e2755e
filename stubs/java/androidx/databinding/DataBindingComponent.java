// Stand-in for the androidx.databinding runtime (not served by any registry here): marker.
package androidx.databinding;

public interface DataBindingComponent {
}
