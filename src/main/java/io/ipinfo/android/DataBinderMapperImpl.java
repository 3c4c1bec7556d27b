/*
 * Turns a layout id or root tag into the binding for the dialog_ip_info_detail layout and turns
 * variable ids back into names. The merged mapper calls these methods, so a null or 0 result tells
 * it this mapper does not handle the layout.
 */
package io.ipinfo.android;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.ipinfo.android.databinding.DialogIpInfoDetailBindingImpl;

/**
 * Finds the binding class of the app's one data-binding layout, dialog_ip_info_detail, from the
 * tag its root carries. Variable id 1 is "ipInfo".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String DIALOG_IP_INFO_DETAIL = "layout/dialog_ip_info_detail_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gives null, so the merged mapper can ask its other mappers.
        if (layoutId != R.layout.dialog_ip_info_detail) return null;
        // A root tagged with anything else, or with no tag, throws instead of binding the wrong
        // view tree.
        if (!DIALOG_IP_INFO_DETAIL.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for dialog_ip_info_detail is invalid. Received: " + view.getTag());
        }
        return new DialogIpInfoDetailBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has several roots, so every array lookup gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag maps to 0, which is not a layout id.
        return DIALOG_IP_INFO_DETAIL.equals(tag) ? R.layout.dialog_ip_info_detail : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Id 0 names "_all", meaning every variable changed; any other id gives null.
        return id == 0 ? "_all" : id == 1 ? "ipInfo" : null;
    }
}
