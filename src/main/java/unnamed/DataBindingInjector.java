/*
 * Receives an instance of a ViewDataBinding subtype through injecDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

public interface DataBindingInjector<V extends ViewDataBinding> {
    void injecDataBinding(V binding);
}
