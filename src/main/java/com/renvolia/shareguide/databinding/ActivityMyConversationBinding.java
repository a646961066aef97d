/*
 * Exposes the title view and the FrameLayout of the my-conversation layout as typed fields, and
 * offers inflate and bind entry points for that layout. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the @Deprecated overloads, which pass the
 * layout id to the library. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.renvolia.shareguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityMyConversationBinding extends ViewDataBinding {
    @NonNull
    public final com.renvolia.shareguide.widget.titleview.CommonTitleView actMyconversationCvtitle;
    @NonNull
    public final android.widget.FrameLayout container;
    protected ActivityMyConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renvolia.shareguide.widget.titleview.CommonTitleView actMyconversationCvtitle, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actMyconversationCvtitle = actMyconversationCvtitle;
        this.container = container;
    }
    @NonNull
    public static ActivityMyConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_my_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyConversationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyConversationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach set to false, so the caller is responsible for placing
        // the returned root.
        return inflateInternal(inflater, R.layout.activity_my_conversation, null, false, component);
    }
    @NonNull
    public static ActivityMyConversationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses views already inflated from this layout instead of inflating new ones.
        return (ActivityMyConversationBinding)bind(component, view, R.layout.activity_my_conversation);
    }
}
