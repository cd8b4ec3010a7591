package e.m.b;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for androidx.fragment.app.FragmentActivity under its R8 name. */
public class p extends FragmentActivity {
}
