/*
 * Answers every navigate-up request handed to onNavigateUp with false, meaning the request is not
 * handled here.
 */
package app.garratec.viewmodel;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FalseProvider implements AppBarConfiguration.OnNavigateUpListener {

	public FalseProvider(Function0 function) {
	}

	@Override
	public final boolean onNavigateUp() {
		Boolean value = Boolean.FALSE;
		Intrinsics.checkNotNullExpressionValue(value, "invoke(...)");
		return value;
	}
}
