/*
 * Holds seven ImageView references, iv1 to iv7, from the activity_test_2 layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind, which finds iv_1 through
 * iv_7 by ID in that order. bind throws, naming the first one missing, or otherwise returns a
 * holder whose public final fields are all non-null.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ActivityTest2Binding implements ViewBinding {
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    public final ImageView iv6;
    public final ImageView iv7;
    private final LinearLayout rootView;

    /**
     * Private; bind supplies the arguments only after all seven lookups succeed.
     */
    private ActivityTest2Binding(LinearLayout rootView, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, ImageView iv7) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static ActivityTest2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view as the layout root. The explicit
     * addView attaches it only on request and needs a non-null parent.
     */
    public static ActivityTest2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTest2Binding bind(View rootView) {
        // id mirrors the lookup under way. If iv_1 through iv_4 are found but iv_5 is not, id is
        // R.id.iv_5 when control falls through to the throw.
        int id = R.id.iv_1;
        // Casting to ImageView throws ClassCastException if the view with this ID is of another
        // type.
        ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_1);
        if (iv1 != null) {
            id = R.id.iv_2;
            ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_2);
            if (iv2 != null) {
                id = R.id.iv_3;
                ImageView iv3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_3);
                if (iv3 != null) {
                    id = R.id.iv_4;
                    ImageView iv4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_4);
                    if (iv4 != null) {
                        id = R.id.iv_5;
                        ImageView iv5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_5);
                        if (iv5 != null) {
                            id = R.id.iv_6;
                            ImageView iv6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_6);
                            if (iv6 != null) {
                                id = R.id.iv_7;
                                ImageView iv7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_7);
                                if (iv7 != null) {
                                    return new ActivityTest2Binding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6, iv7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable package:id/entry name that the exception message
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
