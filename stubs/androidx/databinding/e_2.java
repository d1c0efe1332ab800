// Stand-in for data binding's ViewDataBinding base class (obfuscated name e_2): it only holds
// the binding's root view, which is all that the app's bindings ask of it.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class e_2 implements ViewBinding {
    private final View root;

    protected e_2(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
