/*
 * Resolves data-binding classes for this module's layouts in both directions. getDataBinder(View)
 * turns a layout resource id into a case number through layoutIdMap, checks that the root view's
 * tag equals the expected "layout/<name>_0" string and builds that layout's binding class, while
 * getLayoutId(String) maps a tag back to its layout id through LayoutTags. Ids this mapper does
 * not know give null or 0, leaving them to the mappers from collectDependencies(). A known layout
 * whose root has no tag or the wrong tag raises an exception instead of returning null. Binding
 * class names do not always follow layout names: activity_home builds MainBindingImpl,
 * fragment_home builds HomeBinding and fragment_useless builds StickerBinding.
 */
package stark.app.base;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.DiaryBinding;
import app.databinding.DiaryTemplate1Binding;
import app.databinding.DiaryTemplate2Binding;
import app.databinding.DiaryTemplate3Binding;
import app.databinding.DiaryTemplate4Binding2;
import app.databinding.DiaryTemplate5Binding;
import app.databinding.DiaryTemplateListBinding;
import app.databinding.ForgetPasswordBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.InputPasswordBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.MeBinding;
import app.databinding.OpenDiaryBindingImpl;
import app.databinding.PrivateDiaryBinding;
import app.databinding.SetPasswordBinding;
import app.databinding.StickerBinding;

import app.util.HtmlTagBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yue.xiao.diary.R;

/**
 * Binding lookup for this module's 16 layouts. Adding a layout needs three matching entries: one
 * in layoutIdMap, a case in getDataBinder() and a tag in LayoutTags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 16 matches the sixteen entries below; SparseIntArray.get returns 0 for a missing
     * key, which is why case numbers start at 1 and getDataBinder() tests for a value above 0.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(16);

    static {
        // Each value is the switch case in getDataBinder() that builds that layout's binding.
        layoutIdMap.put(R.layout.activity_diary_back, 1);
        layoutIdMap.put(R.layout.activity_diary_template, 2);
        layoutIdMap.put(R.layout.activity_diary_template1, 3);
        layoutIdMap.put(R.layout.activity_diary_template2, 4);
        layoutIdMap.put(R.layout.activity_diary_template3, 5);
        layoutIdMap.put(R.layout.activity_diary_template4, 6);
        layoutIdMap.put(R.layout.activity_diary_template5, 7);
        layoutIdMap.put(R.layout.activity_forget_password, 8);
        // activity_home is case 9, which getDataBinder() builds as MainBindingImpl rather than a
        // class named after the layout.
        layoutIdMap.put(R.layout.activity_home, 9);
        layoutIdMap.put(R.layout.activity_input_password, 10);
        layoutIdMap.put(R.layout.activity_open_diary, 11);
        layoutIdMap.put(R.layout.activity_private_diary, 12);
        layoutIdMap.put(R.layout.activity_set_password, 13);
        // Fragment layouts take cases 14 to 16 after the thirteen activity layouts; values must
        // stay unique, because a repeated value would route two layouts into one case and fail the
        // tag check for one of them.
        layoutIdMap.put(R.layout.fragment_home, 14);
        layoutIdMap.put(R.layout.fragment_me, 15);
        layoutIdMap.put(R.layout.fragment_useless, 16);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added; the data-binding runtime merges them with
        // this one, so a layout id that gets null or 0 here can still resolve through one of them.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        result.add(new stark.common.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A missing key gives 0, so a layout from another module skips every case and reaches the
        // final return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Data-binding layouts carry a "layout/<name>_0" tag on their root; without it the
            // view cannot be checked against the layout id, so a known layout with no tag is
            // treated as an error.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one literal and builds one binding class; a mismatch
            // throws IllegalArgumentException naming the layout and the tag received. For example,
            // a root tagged "layout/fragment_me_0" passed with fragment_home's id maps to case 14,
            // fails its check and throws instead of building MeBinding.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_diary_back_0".equals(tag)) {
                        return new DiaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_diary_back is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_diary_template_0".equals(tag)) {
                        return new DiaryTemplateListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_diary_template is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_diary_template1_0".equals(tag)) {
                        return new DiaryTemplate1Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_diary_template1 is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_diary_template2_0".equals(tag)) {
                        return new DiaryTemplate2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_diary_template2 is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_diary_template3_0".equals(tag)) {
                        return new DiaryTemplate3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_diary_template3 is invalid. Received: ", tag));
                // activity_diary_template4 builds DiaryTemplate4Binding2; the imported class must
                // keep that exact name for this case.
                case 6:
                    if ("layout/activity_diary_template4_0".equals(tag)) {
                        return new DiaryTemplate4Binding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_diary_template4 is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_diary_template5_0".equals(tag)) {
                        return new DiaryTemplate5Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_diary_template5 is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ForgetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_forget_password is invalid. Received: ", tag));
                // Case 9 builds MainBindingImpl for activity_home, the layout HomeActivity
                // supplies in getLayoutId().
                case 9:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_home is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_input_password_0".equals(tag)) {
                        return new InputPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_input_password is invalid. Received: ", tag));
                case 11:
                    if ("layout/activity_open_diary_0".equals(tag)) {
                        return new OpenDiaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_open_diary is invalid. Received: ", tag));
                case 12:
                    if ("layout/activity_private_diary_0".equals(tag)) {
                        return new PrivateDiaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_private_diary is invalid. Received: ", tag));
                case 13:
                    if ("layout/activity_set_password_0".equals(tag)) {
                        return new SetPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for activity_set_password is invalid. Received: ", tag));
                case 14:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for fragment_home is invalid. Received: ", tag));
                case 15:
                    if ("layout/fragment_me_0".equals(tag)) {
                        return new MeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for fragment_me is invalid. Received: ", tag));
                case 16:
                    if ("layout/fragment_useless_0".equals(tag)) {
                        return new StickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HtmlTagBuilder.concat("The tag for fragment_useless is invalid. Received: ", tag));
            }
        }
        // Reached only when the lookup gave 0, because every case from 1 to 16 either returns a
        // binding or throws, and layoutIdMap holds no other values.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root overload: returns null for a null or empty array, for an unknown layout id,
        // or when the first view carries a tag, and throws only when a known layout's first view
        // has no tag. None of the cases above is reached from here, so no binding is ever built
        // from several views.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Reverse lookup from tag to layout id; a null tag or one absent from LayoutTags gives 0,
        // while "layout/fragment_me_0" gives R.layout.fragment_me, which layoutIdMap turns into
        // case 15.
        if (tag == null || (tmpVal = LayoutTags.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        // Stored values are never null, since each entry is built with Integer.valueOf, so
        // unboxing cannot throw here.
        return tmpVal.intValue();
    }

    /**
     * Keys follow "layout/<layout name>_0" and must equal the strings checked in getDataBinder() for the same
     * layout.
     */
    public static class LayoutTags {
        /**
         * Capacity 16 for the sixteen tags; each value is the same R.layout id used as a key in
         * layoutIdMap, so a tag resolved here leads getDataBinder() to the case that expects
         * exactly that tag.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(16);

        static {
            tagToLayoutId.put("layout/activity_diary_back_0", Integer.valueOf((int) R.layout.activity_diary_back));
            tagToLayoutId.put("layout/activity_diary_template_0", Integer.valueOf((int) R.layout.activity_diary_template));
            tagToLayoutId.put("layout/activity_diary_template1_0", Integer.valueOf((int) R.layout.activity_diary_template1));
            tagToLayoutId.put("layout/activity_diary_template2_0", Integer.valueOf((int) R.layout.activity_diary_template2));
            tagToLayoutId.put("layout/activity_diary_template3_0", Integer.valueOf((int) R.layout.activity_diary_template3));
            tagToLayoutId.put("layout/activity_diary_template4_0", Integer.valueOf((int) R.layout.activity_diary_template4));
            tagToLayoutId.put("layout/activity_diary_template5_0", Integer.valueOf((int) R.layout.activity_diary_template5));
            tagToLayoutId.put("layout/activity_forget_password_0", Integer.valueOf((int) R.layout.activity_forget_password));
            tagToLayoutId.put("layout/activity_home_0", Integer.valueOf((int) R.layout.activity_home));
            tagToLayoutId.put("layout/activity_input_password_0", Integer.valueOf((int) R.layout.activity_input_password));
            tagToLayoutId.put("layout/activity_open_diary_0", Integer.valueOf((int) R.layout.activity_open_diary));
            tagToLayoutId.put("layout/activity_private_diary_0", Integer.valueOf((int) R.layout.activity_private_diary));
            tagToLayoutId.put("layout/activity_set_password_0", Integer.valueOf((int) R.layout.activity_set_password));
            tagToLayoutId.put("layout/fragment_home_0", Integer.valueOf((int) R.layout.fragment_home));
            tagToLayoutId.put("layout/fragment_me_0", Integer.valueOf((int) R.layout.fragment_me));
            // fragment_useless's tag maps to its layout id, whose case 16 builds StickerBinding.
            tagToLayoutId.put("layout/fragment_useless_0", Integer.valueOf((int) R.layout.fragment_useless));
        }
    }
}
