package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which no registry serves: the interface that
 * ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
