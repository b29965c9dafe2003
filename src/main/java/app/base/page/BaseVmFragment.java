/*
 * Adds a VM type parameter to BaseFragment and declares no members or behaviour of its own.
 */
package app.base.page;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVmFragment<VM, DB extends ViewDataBinding> extends BaseFragment<DB> {

}
