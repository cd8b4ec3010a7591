/*
 * Shows the garage vehicle list. createBinding inflates fragment_garage and binds the nested
 * garage layout as its own data binding. onViewCreated then gets the Repository from the
 * Application and gives a RecyclerView an InventoryHolder adapter. It obtains a GarageViewModel
 * kept in the host activity's store and feeds that model's vehicles LiveData into the adapter
 * through ListObserver. A message event from the view model opens VehicleEditDialog, and the
 * layout binding gets the same view model so layout expressions read its state.
 */
package com.zenvorio.garratec.ui.garage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConstraintDataBinding;
import app.ui.binding.RecordsListBindingBase;
import app.fuel.repo.Repository;
import app.ui.garage.GarageViewModel;
import app.ui.garage.VehicleEditDialog;
import app.util.AndroidUtils;
import app.util.event.EventObserver;
import app.ui.base.RecyclerFragment;

import com.zenvorio.garratec.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GarageFragment extends RecyclerFragment {

    public static final int DEFAULT_POSITION = 0;
    public GarageViewModel viewModel;
    public Repository repository;

    public RecordsListBindingBase layoutBinding;

    public GarageFragment() {
        super(R.id.garage_layout, R.id.nav_host_fragment);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view;
        // container only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_garage, container, false);
        View garageLayout = root.findViewById(R.id.garage_layout);
        // If a layout edit drops the garage_layout id, inflation fails at once with the resource
        // name rather than later with a bare null.
        if (garageLayout == null) {
            String resourceName = root.getResources().getResourceName(R.id.garage_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // the included garage layout is bound as a data binding of its own
        RecordsListBindingBase layout = DataBindingUtil.bind(
                            garageLayout);
        // The cast requires the root of fragment_garage to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        ConstraintDataBinding binding = new ConstraintDataBinding((ConstraintLayout) root, layout);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentGarageBinding.in\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Activity activity = getActivity();
        // getActivity is null once the fragment is detached, and without an Application no
        // repository can be obtained, so that case throws.
        Application app = activity != null ? activity.getApplication() : null;
        if (app != null) {
            repository = Repository.Companion.getInstance(app);
        } else {
            throw new IllegalArgumentException("Need application to get a repository");
        }

        // The same holder instance goes to the RecyclerView and to ListObserver, so list updates
        // reach the adapter being shown.
        InventoryHolder mHolder = new InventoryHolder(this);
        RecyclerView recyclerView = view.findViewById(R.id.vehicle_records_inventory);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById(R.id.vehicle_records_inventory)");
        setupRecycler(recyclerView, mHolder);

        // The store comes from the activity and the factory from the activity, so the view model
        // outlives this fragment's view and is shared with anything asking for it the same way.
        // getValue creates it immediately.
        viewModel = (GarageViewModel) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GarageViewModel.class),
                            new ViewModelStoreProvider(this),
                            new ActivityStoreProvider(this)).getValue();

        // Observing with the view lifecycle owner stops updates when the view is destroyed, so a
        // recreated view gets a fresh observer and adapter.
        viewModel.vehicles.observe(getViewLifecycleOwner(), new ListObserver<>(mHolder));

        // The handler opens a new VehicleEditDialog on the parent fragment manager under the tag
        // "Input dialog", then toggles the soft keyboard for the activity.
        viewModel.messageEvent.observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            VehicleEditDialog dialog = new VehicleEditDialog();
            dialog.show(getParentFragmentManager(), "Input dialog");
            AndroidUtils.toggleKeyboard(requireActivity());
            return Unit.INSTANCE;
        }));

        // layoutBinding holds the access to the views in the layout for binding
        layoutBinding = DataBindingUtil.bind(getMainView());
        // With a lifecycle owner set, LiveData used in the layout's expressions updates the views
        // only while the view lifecycle is active.
        layoutBinding.setLifecycleOwner(getViewLifecycleOwner());
        // viewModel set for the binding
        layoutBinding.setViewModel(viewModel);

    }

}
