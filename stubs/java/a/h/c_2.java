/* Stand-in for the data-binding runtime's DataBindingComponent (not served here): no adapters. */
package a.h;

public interface c_2 {
}
