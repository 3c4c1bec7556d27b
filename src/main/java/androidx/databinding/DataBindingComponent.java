package androidx.databinding;

/**
 * The app's binding component. In a Gradle build the data-binding compiler generates it, with a
 * getter for each binding-adapter class; this app declares no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
