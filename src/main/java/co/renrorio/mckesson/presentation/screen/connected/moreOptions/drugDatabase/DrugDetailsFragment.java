/*
 * Shows the details of one drug variant across its brands: a spinner picks a brand and a
 * RecyclerView lists that brand's detail sections. The arguments set by newInstance carry the
 * drug, the format and the brand list, and the @InjectExtra fields must hold them by the time
 * onViewCreated uses them. onViewCreated drops brands with no sections, hands the filtered list to
 * the presenter and starts it, and the presenter calls setupView to build the spinner and the
 * list. The selection is kept in selectedDrugDetailBrand, an index into the filtered list that is
 * copied to the presenter, the header and DrugDetailsListAdapter.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DrugDetailsFragment extends LoadDataBaseFragment<ConnectedComponent, DrugDetailsPresenter> implements DrugDetailsView, AdapterView.OnItemSelectedListener {

    static final String TAG = "DrugDetailsFragment";

    @Inject
    DrugDetailsPresenter presenter;

    @BindView(R.id.drug_details_description)
    RecyclerView descriptionRecyclerView;

    @BindView(R.id.drug_details_brand_spinner)
    Spinner drugDetailsBrandSpinner;

    @InjectExtra
    DrugContentFormat contentFormat;

    @InjectExtra
    Drug drug;

    @InjectExtra
    List<DrugDetails> drugDetailsList;

    /**
     * An index into the filtered drugDetailsList, not the original one; 0 selects the first brand
     * that has sections.
     */
    private int selectedDrugDetailBrand = 0;

    /**
     * Stored by configureHeader so later selection changes can retitle it; it stays null until
     * configureHeader runs.
     */
    Header header;

    static Fragment newInstance(Drug drug, DrugContentFormat drugContentFormat, List<DrugDetails> drugDetailsList) {

        Bundle bundle = new Bundle();

        bundle.putParcelable("drug", Parcels.wrap(drug));
        bundle.putParcelable("contentFormat", Parcels.wrap(drugContentFormat));
        bundle.putParcelable("drugDetailsList", Parcels.wrap(drugDetailsList));

        Fragment fragment = new DrugDetailsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drug_details, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setDrug(drug);
        presenter.setDrugContentFormat(contentFormat);

        //We need to remove drugDetails that have no details sections
        List<DrugDetails> drugDetails = new ArrayList<>();
        for (DrugDetails drugDetail : drugDetailsList) {
            if (!drugDetail.getDrugDetailsSections().isEmpty()) drugDetails.add(drugDetail);
        }
        // Example: three brands whose section lists have sizes 2, 0 and 5 leave two entries, the
        // first and the third; spinner position 1 then means the third original brand.
        this.drugDetailsList = drugDetails;

        // The presenter gets the filtered list so its brand indices agree with the spinner's
        // positions.
        presenter.setDrugDetailsList(drugDetailsList);
        presenter.onViewCreated(this);

        // Registered after the presenter starts; a Spinner reports an initial onItemSelected once
        // it has an adapter and is laid out, which selects position 0.
        drugDetailsBrandSpinner.setOnItemSelectedListener(this);
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected DrugDetailsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void configureHeader(Header header) {
        this.header = header;
        // The header shows only the brand name, while the spinner entry for the same brand may add
        // the manufacturer.
        header.title(String.format("%s", drugDetailsList.get(selectedDrugDetailBrand).getName()));
    }

    @Override
    public void setupView(Drug drug, DrugContentFormat contentFormat, List<DrugDetailsPresenter.InfoGroup> data) {
        List<String> brands = new ArrayList<>();

        // This section check repeats the filter from onViewCreated, so each brand here yields
        // exactly one spinner entry and spinner positions line up with list indices.
        for (DrugDetails details : drugDetailsList) {

            // manufacturer must be non-null, since toString is called on it unconditionally.
            // Example: name "X" with manufacturer "Y" gives "X (Y)", and an empty manufacturer
            // gives just "X".
            String manufacturer = details.getManufacturer().toString();
            if (!details.getDrugDetailsSections().isEmpty()) {
                if (!manufacturer.isEmpty()) {
                    brands.add(String.format("%s (%s)", details.getName(), manufacturer));
                } else {
                    brands.add(details.getName());
                }
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, brands);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        drugDetailsBrandSpinner.setAdapter(adapter);


        // The list adapter receives the current selection when it is created; later selections are
        // pushed through setSelectedDrugDetailsBrand instead of building a new adapter.
        DrugDetailsListAdapter adapter1 = new DrugDetailsListAdapter(getActivity(),
                drug,
                contentFormat,
                drugDetailsList,
                selectedDrugDetailBrand);

        descriptionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        descriptionRecyclerView.setAdapter(adapter1);

        adapter1.setData(data);

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Each selection updates four things in turn: the field, the presenter, the header title
        // and the list adapter. The header and the adapter must already exist, so this relies on
        // configureHeader and setupView having run.
        selectedDrugDetailBrand = position;
        presenter.setSelectedDrugBrand(position);

        header.title(String.format("%s", drugDetailsList.get(selectedDrugDetailBrand).getName()));

        DrugDetailsListAdapter adapter = (DrugDetailsListAdapter) descriptionRecyclerView.getAdapter();
        adapter.setSelectedDrugDetailsBrand(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // With nothing selected the screen falls back to the first brand, matching the initial
        // state.
        selectedDrugDetailBrand = 0;
        presenter.setSelectedDrugBrand(selectedDrugDetailBrand);

        header.title(String.format("%s", drugDetailsList.get(selectedDrugDetailBrand).getName()));

        DrugDetailsListAdapter adapter = (DrugDetailsListAdapter) descriptionRecyclerView.getAdapter();
        adapter.setSelectedDrugDetailsBrand(selectedDrugDetailBrand);
    }
}
