/* Stand-in for the data-binding runtime's DataBindingComponent (not served here): no adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
