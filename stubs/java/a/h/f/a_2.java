/* Stand-in for the data-binding runtime's R.id (not served here): the view-tag key of a binding. */
package a.h.f;

public class a_2 {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
