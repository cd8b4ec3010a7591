/*
 * View model for an about screen that fills its live data once, in the constructor, from the app's
 * package info: install and update dates in the short format, days since install, version name, a
 * developer link string and a new-install flag. Values are posted, so observers receive them on
 * the main thread after construction. The feedback and share event fields are not posted here.
 */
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
    
    /**
     * Posts empty placeholder text; its visibility follows whether that text is non-empty, so with
     * the empty text it is posted as false.
     */
    public final void clearUpdateInfo() {
        this.placeholderText.postValue("");
        MutableLiveData<Boolean> placeholderVisible = this.isPlaceholderVisible;
        boolean visible = true;
        if ("".length() <= 0) {
            visible = false;
        }
        placeholderVisible.postValue(visible);
    }
    
    public AboutViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        try {
            PackageInfo packageInfo = AndroidUtils.getPackageInfo(this.getAppContext());
            int stringId = R.string.dev_link;
            Application app = this.getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
            String link = app.getResources().getString(stringId);
            Intrinsics.checkNotNullExpressionValue(link, "getApplication<Applicati…urces.getString(stringId)");

            this.devLink.postValue(link);
            this.firstInstalledDate.postValue(DateFormatter.toFormattedString(new Date(packageInfo.firstInstallTime), null, 1));
            // Milliseconds since first install divided by 86400000, the milliseconds in a day,
            // rounded down: installed 36 hours ago gives 129600000 / 86400000 = 1.
            this.daysSinceInstall.postValue(String.valueOf((System.currentTimeMillis() - packageInfo.firstInstallTime) / 86400000L));
            this.versionName.postValue(packageInfo.versionName);
            this.lastUpdatedDate.postValue(DateFormatter.toFormattedString(new Date(packageInfo.lastUpdateTime), null, 1));
            Context context = this.getAppContext();
            Intrinsics.checkNotNullParameter(context, "context");
            // Read straight from the package manager, which throws the checked
            // NameNotFoundException if the package is not found; the catch below passes that on.
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            // installed within the last seven days
            this.isNewInstall.postValue(604800000L >= System.currentTimeMillis() - firstInstallTime);
            this.clearUpdateInfo();
            this.isRated.postValue(Boolean.FALSE);
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw never runs; it only tells Java the block
            // ends here, and the constructor fails with the caught exception.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows the original exception, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
