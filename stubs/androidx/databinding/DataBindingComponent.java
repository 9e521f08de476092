// Stand-in for androidx.databinding (databinding-runtime is not served): the per-app component
// interface that the data-binding compiler generates; nothing here declares binding adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
