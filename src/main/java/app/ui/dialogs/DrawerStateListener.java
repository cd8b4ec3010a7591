/*
 * Drawer listener that closes the soft keyboard of the given activity whenever the drawer changes
 * state; the other three callbacks only check their view argument for null.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.util.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DrawerStateListener implements DrawerLayout.DrawerListener
{
    public final Activity activity;
    
    @Override
    public void onDrawerClosed(@NotNull View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerOpened(@NotNull View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }

    @Override
    public void onDrawerSlide(@NotNull View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
    }
    
    @Override
    public void onDrawerStateChanged(int newState) {
        // State changes come when a drag starts and again as the drawer settles and goes idle, so
        // this runs several times for each open or close.
        AndroidUtils.hideKeyboard(this.activity);
    }
    
    public DrawerStateListener(Activity activity) {
        this.activity = activity;
    }
    
}
