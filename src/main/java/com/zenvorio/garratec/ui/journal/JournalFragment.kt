/*
 * Shows a list of records for the vehicle picked in a spinner, both fed by an activity-scoped
 * JournalViewModel. bindViews wires everything once the view exists: item taps open a context
 * menu, the vehicles LiveData refills the spinner and re-picks a selection, and addRecordEvent
 * opens an edit dialog or sends the user to the garage screen. Every selection change goes through
 * setSelectedVehicle, which points viewModel.records at a query for that vehicle and then fires
 * updateEvent. The updateEvent observer then attaches a JournalObserver to the new records, so the
 * adapter is refilled.
 */
package com.zenvorio.garratec.ui.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import app.fuel.repo.GarraTec
import app.fuel.repo.Repository
import app.fuel.repo.VehicleRecord
import app.ui.base.RecyclerFragment
import app.ui.binding.ConstraintSpinnerBinding
import app.ui.binding.SpinnerListBindingBase
import app.ui.journal.GarraTecAdapter
import app.ui.journal.GarraTecEditDialog
import app.ui.journal.JournalMenuListener
import app.ui.journal.JournalObserver
import app.ui.journal.JournalViewModel
import app.util.hideKeyboard
import app.util.toggleKeyboard
import app.util.event.EventObserver

import com.zenvorio.garratec.R

class JournalFragment : RecyclerFragment<ConstraintSpinnerBinding, GarraTecAdapter>(
    R.id.journal_layout,
    R.id.nav_host_fragment
), AdapterView.OnItemSelectedListener {
    /**
     * Assigned in bindViews; setSelectedVehicle reads it, so selection callbacks depend on
     * bindViews having run.
     */
    private lateinit var viewModel: JournalViewModel
    lateinit var repository: Repository
    private lateinit var layoutBinding: SpinnerListBindingBase

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /** Holds the list adapter that a [JournalObserver] fills. */
    class AdapterHolder(@JvmField val adapter: GarraTecAdapter)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ConstraintSpinnerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    private fun bindViews(view: View) {
        // Throws when the fragment is not attached to an activity.
        val application = activity?.application
            ?: throw IllegalArgumentException("Need application to get a repository")
        repository = Repository.getInstance(application)

        // Set up RecyclerView
        val adapter = object : GarraTecAdapter() {
            override fun onItemClick(itemView: View, item: Any) {
                // The cast assumes every adapter item is a GarraTec.
                val record = item as GarraTec
                val menu = PopupMenu(this@JournalFragment.context, itemView)
                menu.menuInflater.inflate(R.menu.fuel_record_context_menu, menu.menu)
                menu.setOnMenuItemClickListener(JournalMenuListener(this@JournalFragment, record))
                menu.show()
            }
        }
        setupRecycler(view.findViewById<RecyclerView>(R.id.fuel_records_inventory), adapter)

        // Set up Spinner
        val vehicles = mutableListOf<VehicleRecord>()
        val spinner = view.findViewById<Spinner>(R.id.vehicle_spinner)
        spinner.onItemSelectedListener = this
        val vehiclesAdapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_item, vehicles)
        vehiclesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = vehiclesAdapter

        // Shared with other fragments of the same activity; reading value creates it now.
        viewModel = activityViewModels<JournalViewModel>().value

        // Bind data observers
        viewModel.updateEvent.observe(viewLifecycleOwner, {
            // Each update adds a JournalObserver to the current records; setSelectedVehicle
            // removes the view-owned ones before records changes.
            viewModel.records?.observe(viewLifecycleOwner, JournalObserver<Any>(AdapterHolder(adapter)))
        })

        viewModel.vehicles.observe(viewLifecycleOwner, { update ->
            vehicles.run {
                clear()

                update.forEach { vehicle ->
                    vehicles.add(vehicle)
                }

                vehiclesAdapter.notifyDataSetChanged()
            }

            if (update.any()) {
                // With no prior selection, nothing is chosen. Otherwise the same id is kept or the
                // first vehicle is used: a selected id 7 in ids [3, 7] picks the 7 entry, and in
                // ids [3, 5] it picks 3.
                val selected = viewModel.selectedVehicle ?: return@observe
                setSelectedVehicle(update.find { vehicle -> vehicle.id == selected.id } ?: update[0])
            } else {
                // An empty vehicle list clears the selection.
                setSelectedVehicle(null)
            }
        })

        viewModel.addRecordEvent.observe(viewLifecycleOwner, EventObserver<Any?> {
            viewModel.selectedVehicle?.let { vehicle ->
                val record = GarraTec(vehicle.id, null, null, null, null)
                GarraTecEditDialog(record).show(parentFragmentManager, "Input dialog")
                requireActivity().toggleKeyboard()
            } ?: run {
                requireActivity().hideKeyboard()
                Navigation.findNavController(requireActivity(), secondLayoutId).navigate(R.id.garageFragment)
                requireActivity().hideKeyboard()

                Toast.makeText(requireContext(), getString(
                    R.string.please_add_a_car_first), Toast.LENGTH_LONG)
                    .show()
            }
        })

        // Bind views
        layoutBinding = DataBindingUtil.bind<SpinnerListBindingBase>(mainView)!!
        layoutBinding.apply {
            // Lets LiveData used in the layout expressions update while the view lives.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@JournalFragment.viewModel)
        }
    }

    // Spinner Item Selected Listener
    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        parent?.apply {
            setSelectedVehicle(getItemAtPosition(position) as VehicleRecord)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    private fun setSelectedVehicle(vehicle: VehicleRecord?) {
        viewModel.run {
            // This drops only observers tied to the view lifecycle, so the old query stops feeding
            // the adapter.
            records?.removeObservers(viewLifecycleOwner)

            selectedVehicle = vehicle

            // recordsObserver was added with observeForever, which removeObservers does not cover,
            // so it is removed on its own.
            records?.removeObserver(recordsObserver)

            selectedVehicle?.run {
                // Here id is the vehicle's id, and the repository is the view model's.
                records = viewModel.repository.localDbClient.garraTecDao().getByVehicleId(id)

                records?.observeForever(recordsObserver)
            }

            // Fires even when vehicle is null, which triggers the updateEvent observer.
            updateEvent.value = Unit
        }
    }
}
