/*
 * Builds the About screen. createBinding inflates fragment_about and binds the about layout it
 * contains. onViewCreated then obtains an activity-scoped AboutViewModel, observes its feedback
 * and share events, and binds the view model into the layout. It also attaches a swipe listener to
 * the main view. Finally, it hooks a rating prompt through a process-wide RateRepository that it
 * creates on first use. onViewCreated throws when the fragment has no Application to build the
 * view model factory from.
 */
package com.zenvorio.garratec.ui.about;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import app.fuel.data.binding.FragmentAboutBinding;
import app.ui.base.RatePromptObserver;
import app.databinding.AboutBinding;
import app.ui.list.SwipeTouchListener;
import app.rate.RateRepository;
import app.ui.viewmodel.AboutViewModel;
import app.ui.viewmodel.AboutViewModelFactory;
import app.ui.viewmodel.BaseBindingFragment;

import com.zenvorio.garratec.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/** A fragment showing the About layout. */
public final class AboutFragment extends BaseBindingFragment {
  /**
   * Assigned in onViewCreated and null before it. It comes from the activity's ViewModelStore, so
   * every fragment of the same activity that asks for AboutViewModel gets this same instance.
   */
  public AboutViewModel viewModel;
  /**
   * Bound to getMainView() in onViewCreated. It receives the view lifecycle owner and the view
   * model so that layout expressions can read LiveData.
   */
  public AboutBinding aboutLayoutBinding;

  public AboutFragment() {
    super(R.id.about_layout, R.id.nav_host_fragment);
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    View rootView = inflater.inflate(R.layout.fragment_about, container, false);
    View aboutLayout = rootView.findViewById(R.id.about_layout);
    // If the inflated layout lacks about_layout, this fails at once with the resource name rather
    // than later with an unexplained null.
    if (aboutLayout == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.about_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Required binding for the included about layout
    int bindingFlags = AboutBinding.bindingId;
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    AboutBinding aboutLayoutBinding = DataBindingUtil.bind(aboutLayout);
    // The root of fragment_about must be a ConstraintLayout; any other root type fails this cast.
    FragmentAboutBinding binding = new FragmentAboutBinding((ConstraintLayout) rootView, aboutLayoutBinding);
    Intrinsics.checkNotNullExpressionValue(binding, "FragmentAboutBinding.inf\u2026flater, container, false)");
    return binding;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    Activity activity = getActivity();
    Application application;
    if (activity != null) {
      application = activity.getApplication();
    } else {
      application = null;
    }

    // The view model factory below needs the Application, so a fragment with no host activity
    // cannot continue.
    if (!(application != null)) {
      String message = "Need application to get a repository".toString();
      throw new IllegalArgumentException(message);
    }

    // Using the activity's store means an existing AboutViewModel is reused across view
    // re-creation. The factory lambda runs only when no instance exists yet. getValue() resolves
    // the lazy immediately, so viewModel is set before the observers below are registered.
    viewModel = (AboutViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AboutViewModel.class), new Function0() {

      @Override
      public Object invoke() {
        ComponentActivity activity = AboutFragment.this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
      }
    }, new Function0() {
      @Override
      public Object invoke() {
        return new AboutViewModelFactory(application);
      }
    }).getValue();

    // Observing with the view lifecycle owner removes these observers when the view is destroyed,
    // so re-creating the view does not stack duplicate observers.
    viewModel.feedbackEvent.observe(getViewLifecycleOwner(), resumeObserver);
    viewModel.shareEvent.observe(getViewLifecycleOwner(), startObserver);

    aboutLayoutBinding = DataBindingUtil.bind(getMainView());
    aboutLayoutBinding.setLifecycleOwner(getViewLifecycleOwner());
    aboutLayoutBinding.setViewModel(viewModel);
    List viewTouchListeners = CollectionsKt.listOf(getMainView());
    // The listener receives a list containing the single main view, together with the context and
    // this fragment.
    new SwipeTouchListener(viewTouchListeners, requireContext(), this);

    //Invoke RateRepository if required
    Intrinsics.checkNotNullParameter(this, "fragment");
    FragmentActivity hostActivity = getActivity();
    // Unlike the view-model step, a missing activity here skips the rating prompt silently instead
    // of throwing.
    if (hostActivity != null) {
      RateRepository.Companion companion = RateRepository.Companion;
      Intrinsics.checkNotNullExpressionValue(hostActivity, "it");
      Application app = hostActivity.getApplication();
      Intrinsics.checkNotNullExpressionValue(app, "it.application");
      Intrinsics.checkNotNullParameter(app, "application");
      // Creates the RateRepository once per process with double-checked locking on its companion.
      // The second read inside the lock keeps two fragments from each creating one.
      RateRepository rateRepository = RateRepository.instance;
      if (rateRepository == null) {
        synchronized (companion) {
          rateRepository = RateRepository.instance;
          if (rateRepository == null) {
            rateRepository = new RateRepository(app);
            RateRepository.instance = rateRepository;
          }
        }
      }
      // The prompt observer is bound to the view lifecycle, so it stops when this view is
      // destroyed. It receives the repository, the host activity and this fragment.
      rateRepository.ratePrompt.getValue().observe(
          this.getViewLifecycleOwner(),
          new RatePromptObserver<>(rateRepository, hostActivity, this)
      );
    }
  }
}
