package app.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialogs.ActivityTrackingViewModel;
import app.ui.dialogs.DateFormatter;
import app.util.AndroidUtils;

import com.zenvorio.garratec.R;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds install, update, version and rating details for the about screen. Every value is posted
 * once, in the constructor.
 */
public final class AboutViewModel extends ActivityTrackingViewModel
{
    public final MutableLiveData<String> devLink = new MutableLiveData<>();
    public final MutableLiveData<String> firstInstalledDate = new MutableLiveData<>();
    public final MutableLiveData<String> lastUpdatedDate = new MutableLiveData<>();
    public final MutableLiveData<String> versionName = new MutableLiveData<>();
    public final MutableLiveData<String> daysSinceInstall = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNewInstall = new MutableLiveData<>();
    public final MutableLiveData<String> placeholderText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlaceholderVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRated = new MutableLiveData<>();
    public final MutableLiveData<Unit> feedbackEvent = new MutableLiveData<>();
    public final MutableLiveData<Unit> shareEvent = new MutableLiveData<>();
    
    public final void clearUpdateInfo() {
        // postValue lets the constructor run off the main thread. Observers see the values later,
        // on the main thread.
        this.placeholderText.postValue("");
        MutableLiveData<Boolean> var1 = this.isPlaceholderVisible;
        boolean var2 = true;
        if ("".length() <= 0) {
            var2 = false;
        }
        var1.postValue(var2);
    }
    
    public AboutViewModel(@NotNull Application var1) {
        super(var1);
        Intrinsics.checkNotNullParameter(var1, "application");
        try {
            PackageInfo var4 = AndroidUtils.getPackageInfo(this.getAppContext());
            int var2 = R.string.dev_link;
            Application var6 = this.getApplication();
            Intrinsics.checkNotNullExpressionValue(var6, "getApplication<Application>()");
            String var7 = var6.getResources().getString(var2);
            Intrinsics.checkNotNullExpressionValue(var7, "getApplication<Applicati…urces.getString(stringId)");

            this.devLink.postValue(var7);
            // Null with flag 1 formats the install time in the short date format.
            this.firstInstalledDate.postValue(DateFormatter.toFormattedString(new Date(var4.firstInstallTime), null, 1));
            // Whole days since first install, truncated. 86400000 ms is one day, so 47 hours gives
            // 1.
            this.daysSinceInstall.postValue(String.valueOf((System.currentTimeMillis() - var4.firstInstallTime) / 86400000L));
            this.versionName.postValue(var4.versionName);
            this.lastUpdatedDate.postValue(DateFormatter.toFormattedString(new Date(var4.lastUpdateTime), null, 1));
            Context var9 = this.getAppContext();
            Intrinsics.checkNotNullParameter(var9, "context");
            long var10 = var9.getPackageManager().getPackageInfo(var9.getPackageName(), 0).firstInstallTime;
            // installed within the last seven days
            this.isNewInstall.postValue(604800000L >= System.currentTimeMillis() - var10);
            this.clearUpdateInfo();
            this.isRated.postValue(Boolean.FALSE);
        } catch (Throwable var12) {
            throw sneakyThrow(var12);
        }
    }

    // rethrows the original exception, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable var0) throws T {
        throw (T)var0;
    }
}
