/*
 * Base activity that adds itself to the shared ActivityStack, sets the layout from getLayoutId(),
 * wraps the added views in a data binding of type DB, and then calls initViews() and initData() in
 * that order. onDestroy calls j() on the binding and takes the activity off the stack. Every
 * change to the stack is synchronized on the ActivityStack instance.
 */
package app.base.page;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.base.stack.ActivityStack;

public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    public Context context;
    public DB binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // 加入管理栈
        synchronized (ActivityStack.getInstance()){
            // getInstance() is evaluated for the lock before activities is used, and it creates
            // the list on first call, so the list is non-null here.
            ActivityStack.activities.add(this);
        }
        // 设置布局并生成绑定实例
        int layoutId = getLayoutId();
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        setContentView(layoutId);
        // Binds the views already placed under android.R.id.content, starting at child index 0,
        // with the mapper choosing the binding class from layoutId.
        Object obj = DataBindingUtil.bindToAddedViews(
                bindingComponent,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content),
                0,
                layoutId
        );
        // The cast is unchecked; if DB does not match the class the mapper builds for this layout,
        // a ClassCastException appears where the subclass uses binding.
        binding = (DB)obj;

        // Both hooks run after binding is assigned, so they may read its fields.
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
    public void onDestroy() {
        // 释放binding可能持有的Context引用
        super.onDestroy();
        if (binding != null) {
            binding.j();
        }
        // 移出管理栈
        synchronized (ActivityStack.getInstance()){
            // Stack.remove(Object) drops the first matching entry, which is this activity.
            ActivityStack.activities.remove(this);
        }
    }
}
