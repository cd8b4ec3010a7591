package e.k;

import androidx.databinding.DataBindingComponent;

/** Stand-in for androidx.databinding.DataBindingComponent under its R8 name. */
public interface d_2 extends DataBindingComponent {
}
