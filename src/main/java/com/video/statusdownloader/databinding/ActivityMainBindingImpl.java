/*
 * Concrete binding for the main layout: the constructor finds the tab layout and view pager by id,
 * and since the layout binds no variables or observed fields, each binding step does nothing.
 */
package com.video.statusdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.video.statusdownloader.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager));
        // The layout's own tag on the root is cleared first, then setRootTag stores this binding
        // on the root view so it can be found from the view later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables and no dirty flags, a rebind never has anything waiting, so this is
        // constantly false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
