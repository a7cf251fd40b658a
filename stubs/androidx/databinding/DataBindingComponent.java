// Stands in for the interface that the data binding compiler generates into each app (this build runs no data binding
// compiler). It lists the instance binding adapters a layout needs; no layout of the app binds data, so it lists none.
package androidx.databinding;

public interface DataBindingComponent {
}
