// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. The data-binding compiler generates this interface with one getter per adapter class
// that has instance binding adapters; this app's bindings use static adapters only, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
