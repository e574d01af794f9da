/* Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates into each app (that compiler is not run in this build). This app's layouts use no instance binding adapters, so it declares no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
