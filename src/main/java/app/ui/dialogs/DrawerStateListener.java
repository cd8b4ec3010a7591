package app.ui.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.util.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Only state changes act: each one hides the activity's soft keyboard. Open, close and slide
 * events are ignored.
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener
{
    public final Activity activity;
    
    @Override
    public void onDrawerClosed(@NotNull View var1) {
        Intrinsics.checkNotNullParameter(var1, "drawerView");
    }

    @Override
    public void onDrawerOpened(@NotNull View var1) {
        Intrinsics.checkNotNullParameter(var1, "drawerView");
    }

    @Override
    public void onDrawerSlide(@NotNull View var1, float var2) {
        Intrinsics.checkNotNullParameter(var1, "drawerView");
    }
    
    @Override
    public void onDrawerStateChanged(int var1) {
        // Fires on every drag, settle and idle transition, so it runs several times for each open
        // or close.
        AndroidUtils.hideKeyboard(this.activity);
    }
    
    public DrawerStateListener(Activity var1) {
        this.activity = var1;
    }
    
}
