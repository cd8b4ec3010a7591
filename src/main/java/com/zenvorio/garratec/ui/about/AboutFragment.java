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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import app.fuel.data.binding.FragmentAboutBinding;
import app.ui.base.RatePromptObserver;
import app.databinding.AboutBinding;
import app.ui.list.SwipeTouchListener;
import app.rate.RateRepository;
import app.ui.viewmodel.AboutViewModel;
import app.ui.viewmodel.AboutViewModelFactory;
import app.ui.viewmodel.BaseBindingFragment;

import com.zenvorio.garratec.R;

import e.m.b.p;
import e.o.u;

import f.l.b.f_2;
import f.l.b.h;

import java.util.List;

/** A fragment showing the About layout. */
public final class AboutFragment extends BaseBindingFragment {
  public AboutViewModel viewModel;
  public AboutBinding aboutLayoutBinding;

  public AboutFragment() {
    super(R.id.about_layout, R.id.nav_host_fragment);
  }

  @Override
  public e.b0.a createBinding(LayoutInflater inflater, ViewGroup container) {
    f_2.e(inflater, "inflater");
    View rootView = inflater.inflate(R.layout.fragment_about, container, false);
    View aboutLayout = rootView.findViewById(R.id.about_layout);
    // Fails with the resource name rather than letting a null view reach the binding.
    if (aboutLayout == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.about_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Required binding for the included about layout
    int bindingFlags = AboutBinding.bindingId;
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Binds the included layout's existing view instead of inflating it a second time.
    AboutBinding aboutLayoutBinding = DataBindingUtil.bind(aboutLayout);
    FragmentAboutBinding binding = new FragmentAboutBinding((ConstraintLayout) rootView, aboutLayoutBinding);
    f_2.d(binding, "FragmentAboutBinding.inf\u2026flater, container, false)");
    return binding;
  }

  @Override
  public void i0(View view, Bundle savedInstanceState) {
    f_2.e(view, "view");

    Activity activity = i();
    Application application;
    if (activity != null) {
      application = activity.getApplication();
    } else {
      application = null;
    }

    // The ViewModel factory needs the Application, so this fails before any ViewModel is created.
    if (!(application != null)) {
      String message = "Need application to get a repository".toString();
      throw new IllegalArgumentException(message);
    }

    // The ViewModel comes from the host activity's store. It is shared with the activity and
    // outlives this fragment's view.
    viewModel = (AboutViewModel) ((u) e.h.b.f_2.s(this, h.a(AboutViewModel.class), new f.l.a.a() {

      @Override
      public Object a() {
        ComponentActivity q02 = AboutFragment.this.o0();
        f_2.d(q02, "requireActivity()");
        ViewModelStore p = q02.getViewModelStore();
        f_2.d(p, "requireActivity().viewModelStore");
        return p;
      }
    }, new f.l.a.a() {
      @Override
      public Object a() {
        return new AboutViewModelFactory(application);
      }
    })).getValue();

    viewModel.feedbackEvent.observe(E(), resumeObserver);
    viewModel.shareEvent.observe(E(), startObserver);

    aboutLayoutBinding = (AboutBinding) e.k.e_2.a(getMainView());
    aboutLayoutBinding.setLifecycleOwner(E());
    aboutLayoutBinding.setViewModel(viewModel);
    List viewTouchListeners = b.c.a.a.a.F(getMainView());
    // The result is not kept. The constructor is called only for its effect on the views.
    new SwipeTouchListener(viewTouchListeners, p0(), this);

    //Invoke RateRepository if required
    f_2.e(this, "fragment");
    p hostActivity = i();
    // The rating prompt is skipped when no activity is attached.
    if (hostActivity != null) {
      RateRepository.Companion companion = RateRepository.Companion;
      f_2.d(hostActivity, "it");
      Application app = hostActivity.getApplication();
      f_2.d(app, "it.application");
      f_2.e(app, "application");
      RateRepository rateRepository = RateRepository.instance;
      // Double-checked lazy creation of the shared RateRepository, locking on its companion. It is
      // created with the Application, not the activity.
      if (rateRepository == null) {
        synchronized (companion) {
          rateRepository = RateRepository.instance;
          if (rateRepository == null) {
            rateRepository = new RateRepository(app);
            RateRepository.instance = rateRepository;
          }
        }
      }
      ((LiveData) rateRepository.ratePrompt.getValue()).observe(
          this.E(),
          new RatePromptObserver<>(rateRepository, hostActivity, this)
      );
    }
  }
}
