/*
 * Base fragment that inflates its layout with data binding in onCreateView, keeps the Context it
 * was attached to, and runs initViews() then initData() once the host activity is created. The
 * lifecycle order attach, create view, activity created guarantees that context and binding are
 * both set by the time the hooks run. onDestroyView calls j() on the binding.
 */
package app.base.page;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    public DB binding;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.e;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach precedes onCreateView and onActivityCreated, so initViews() and initData() can
        // use this field.
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // 只做类型转换，结果未使用
            FragmentActivity host = getActivity();
        }
        // onCreateView has already run at this point, so binding is non-null for both hooks.
        initViews();
        initData();
    }

    // 负责初始化视图的抽象方法
    public abstract void initViews();
    // 负责提供布局ID的抽象方法
    public abstract int getLayoutId();
    // 负责初始化数据的抽象方法
    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding keeps its reference after this call; the next onCreateView replaces it with a
        // fresh inflation.
        if (binding != null) {
            binding.j();
        }
    }
}
