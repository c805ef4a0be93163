/*
 * Shows one patient's prescriptions at a time in a RecyclerView. Row 0 is a tab strip of patients.
 * The rows after it are the selected patient's pharmacy headers and prescription items, or a
 * single empty-state row when that patient has none. addPrescriptionList fills a multimap from
 * patient to flattened rows, and getItemCount, getItemViewType and onBindViewHolder all index that
 * patient's list at position minus one. Selecting a patient, toggling multi-select mode and adding
 * data each end in a full notifyDataSetChanged.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.view.customview.PatientTabLayout;
import co.renrorio.mckesson.presentation.view.customview.PrescriptionView;
import co.renrorio.mckesson.presentation.view.widgets.list.OnItemClickListener;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionsAdapter extends RecyclerView.Adapter<RecyclerViewHolder> implements OnPrescriptionItemSelectedListener {

  /**
   * Holds the rows below the tab strip for each patient, in display order: one HEADER row per
   * added PrescriptionList, followed by its ITEM rows. get on an unknown patient returns an empty
   * list, not null.
   */
  private ListMultimap<Patient, ListItem> listItemsMap = ArrayListMultimap.create();
  private OnPrescriptionItemSelectedListener onPrescriptionItemSelectedListener;
  private OnPrescriptionItemSelectedListener onMultiplePrescriptionItemSelectedListener;
  private OnItemClickListener<Patient> onChangePatientListener;
  private OnItemClickListener<Pharmacy> onPrescriptionHeaderSelectedListener;
  private OnItemClickListener<Patient> onSearchPharmacyClickListener;
  private View.OnClickListener onSelectMultipleListener;
  private View.OnClickListener onCancelSelectMultipleListener;
  /**
   * Chooses whose rows are shown. It stays null until the first addPrescriptionList.
   */
  private Patient currentSelectedPatient;
  /**
   * Holds the patients in tab order. This same list object is handed to every TopHeaderViewHolder,
   * so patients added later appear when the tab strip is rebound.
   */
  private List<Patient> patients = new ArrayList<>();
  /**
   * Is read on every bind. It sets the header's button text, whether items show a selection
   * indicator, and which listener a tap on an item reaches.
   */
  private Boolean isSelectingPrescriptions = false;
  /**
   * Lists the prescriptions shown as checked in multi-select mode, matched by prescription key. It
   * is null after cancelPrescriptionSelectionMode.
   */
  private List<Prescription> selectedPrescriptions;

  public PrescriptionsAdapter(OnPrescriptionItemSelectedListener onPrescriptionItemSelectedListener,
                              OnPrescriptionItemSelectedListener onMultiplePrescriptionItemSelectedListener,
                              OnItemClickListener<Patient> onChangePatientListener,
                              OnItemClickListener<Pharmacy> onPrescriptionHeaderSelectedListener,
                              View.OnClickListener onSelectMultipleListener,
                              View.OnClickListener onCancelSelectMultipleListener,
                              OnItemClickListener<Patient> onSearchPharmacyClickListener) {
    this.onPrescriptionItemSelectedListener = onPrescriptionItemSelectedListener;
    this.onMultiplePrescriptionItemSelectedListener = onMultiplePrescriptionItemSelectedListener;
    this.onChangePatientListener = onChangePatientListener;
    this.onPrescriptionHeaderSelectedListener = onPrescriptionHeaderSelectedListener;
    this.onSelectMultipleListener = onSelectMultipleListener;
    this.onCancelSelectMultipleListener = onCancelSelectMultipleListener;
    this.onSearchPharmacyClickListener = onSearchPharmacyClickListener;
  }

  @NonNull
  @Override
  public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View types are CellType ordinals, as returned by getItemViewType, so this turns the int back
    // into its constant.
    CellType cellType = CellType.values()[viewType];

    switch (cellType) {
      case TOP_HEADER:
        // On a tab pick, the adapter first switches to that patient and refreshes, then reports
        // the newly selected patient to the caller.
        return TopHeaderViewHolder.newInstance(parent, patients, (patient)-> {
          selectPatient(patient);
          onChangePatientListener.onClick(currentSelectedPatient);
        });

      case HEADER:
        return HeaderViewHolder.newInstance(parent);

      case ITEM:
        return ItemViewHolder.newInstance(parent.getContext(), this);

      case EMPTY_VIEW:
        // The lambda reads currentSelectedPatient at click time, so the search is for whichever
        // patient is shown at that moment.
        return EmptyViewHolder.newInstance(parent, view -> onSearchPharmacyClickListener.onClick(currentSelectedPatient));
    }

    throw new IllegalStateException("Should not happen");
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

    // Rows after position 0 read the selected patient's list at position - 1, the same offset that
    // getItemViewType and getItemCount use.
    if (getItemViewType(position) == CellType.TOP_HEADER.ordinal()) {
      holder.bindElement(currentSelectedPatient);

    } else if (getItemViewType(position) == CellType.HEADER.ordinal()) {
      HeaderViewHolder viewHolder = (PrescriptionsAdapter.HeaderViewHolder) holder;
      final ListItem item = listItemsMap.get(currentSelectedPatient).get(position - 1);
      viewHolder.bindElement(item);
      // A header click reports this group's pharmacy. The select-multiple text goes through
      // onPrescriptionSelectionModeClick, so the current mode decides which callback fires.
      viewHolder.setOnClickListener(view -> onPrescriptionHeaderSelectedListener.onClick(item.patientPharmacy.getPharmacy()));
      viewHolder.setOnSelectMultipleClickListener(view -> onPrescriptionSelectionModeClick(viewHolder.selectMultipleTextView));
      viewHolder.setSelectMultiple(isSelectingPrescriptions);

    } else if (getItemViewType(position) == CellType.ITEM.ordinal()) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      // Both selection flags are stored on the holder before bindElement, because bindElement is
      // where they are applied to the PrescriptionView.
      itemViewHolder.setShowMultipleSelectionIndicator(isSelectingPrescriptions);
      final ListItem item = listItemsMap.get(currentSelectedPatient).get(position - 1);
      if (selectedPrescriptions != null) {
        boolean isSelectedPrescription = false;
        // Compares prescription keys one by one and stops at the first match, so the flag ends
        // true only if some selected prescription has this row's key. For example, with keys [A,
        // B] against row B, A gives false, then B gives true and ends the loop.
        for(Prescription selectedPrescription : selectedPrescriptions)  {
          isSelectedPrescription = selectedPrescription.getPrescriptionKey().equals(item.prescription.getPrescriptionKey());
          if(isSelectedPrescription)
            break;
        }
        itemViewHolder.setSelectedPrescription(isSelectedPrescription);
      }

      holder.bindElement(item);
    }
  }

  /**
   * Changing patient replaces the whole row list, so every row is rebound.
   */
  public void selectPatient(Patient patient) {
    currentSelectedPatient = patient;
    notifyDataSetChanged();
  }

  /**
   * Flips the mode rather than setting it. It keeps a reference to the caller's list, so later
   * changes to that list show on the next bind.
   */
  public void togglePrescriptionSelectionMode(List<Prescription> selectedPrescriptions){
   this.isSelectingPrescriptions = !isSelectingPrescriptions;
   this.selectedPrescriptions = selectedPrescriptions;
   notifyDataSetChanged();
  }

  public void cancelPrescriptionSelectionMode(){
    this.isSelectingPrescriptions = false;
    this.selectedPrescriptions = null;
    notifyDataSetChanged();
  }

  @Override
  public void onPrescriptionItemSelected(Prescription prescription, PatientPharmacy patientPharmacy,
                                         Patient patient) {
    // Item holders call back into the adapter. The adapter forwards the tap to the
    // multiple-selection listener in multi-select mode and to the single-selection listener
    // otherwise.
    if(isSelectingPrescriptions){
      onMultiplePrescriptionItemSelectedListener.onPrescriptionItemSelected(prescription, patientPharmacy, patient);
    } else {
      onPrescriptionItemSelectedListener.onPrescriptionItemSelected(prescription, patientPharmacy, patient);
    }
  }

  /**
   * Passes the text view on as the clicked view. In multi-select mode the tap goes to the cancel
   * listener, otherwise to the select listener. The adapter's own flag changes only through
   * togglePrescriptionSelectionMode or cancelPrescriptionSelectionMode.
   */
  public void onPrescriptionSelectionModeClick(TextView selectMultipleTextView) {
    if(isSelectingPrescriptions){
      onCancelSelectMultipleListener.onClick(selectMultipleTextView);
    }else{
      onSelectMultipleListener.onClick(selectMultipleTextView);
    }
  }

  @Override
  public int getItemViewType(int position) {

    if (position == 0) {
      return CellType.TOP_HEADER.ordinal();
    }

    List<ListItem> list = listItemsMap.get(currentSelectedPatient);
    // With no rows for the shown patient, position 1 is the empty-state row. getItemCount returns
    // 2 in that case, so no later position is requested.
    if (list.isEmpty()) {
      return CellType.EMPTY_VIEW.ordinal();
    }
    ListItem rowItem = list.get(position - 1);

    return rowItem.cellType.ordinal();
  }

  @Override
  public int getItemCount() {

    final List<ListItem> list = listItemsMap.get(currentSelectedPatient);
    // ArrayListMultimap.get does not return null, so the patient check decides this branch. For
    // example, a patient with one pharmacy of 3 prescriptions has 4 rows (1 header + 3 items),
    // giving a count of 5 with the tab strip.
    if (list != null && currentSelectedPatient != null) {
      if (list.isEmpty()) {
        return 2;
      } else {
        return list.size() + 1;
      }
    }

    // Without a selected patient only the top header is shown
    return 1;
  }

  public void addPrescriptionList(PrescriptionList prescriptionList) {

    // The patient joins the tabs even without a pharmacy, and the first patient ever added becomes
    // the one shown.
    addPatient(prescriptionList.getPatient());

    if (currentSelectedPatient == null) {
      currentSelectedPatient = prescriptionList.getPatient();
    }

    // Without a pharmacy no rows are built. ListItem reads the pharmacy from patientPharmacy, so
    // every row needs a non-null one.
    if (prescriptionList.getPatientPharmacy() == null) {
      return;
    }

    List<ListItem> existingItems = listItemsMap.get(prescriptionList.getPatient());
    // removeAll drops every row already stored for this patient, so afterwards the patient's rows
    // are only this list's header and items.
    listItemsMap.removeAll(prescriptionList.getPatient());
    // The header position is how many rows this patient has left before it (the list is a live
    // view). Position 0 marks the first group and hides the header's top divider.
    final int position = existingItems == null ? 0 : existingItems.size();
    listItemsMap.put(prescriptionList.getPatient(), ListItem.newInstance(prescriptionList, CellType.HEADER, null, position));

    // Each item's position is its index within this list. ItemViewHolder compares that index with
    // the list size to hide the divider under the last item.
    for (int i = 0; i < prescriptionList.size(); i++) {
      Prescription prescription = prescriptionList.get(i);
      listItemsMap.put(prescriptionList.getPatient(), ListItem.newInstance(prescriptionList,
                                                                           CellType.ITEM,
                                                                           prescription,
                                                                           i));
    }

    notifyDataSetChanged();
  }

  /**
   * Patients are compared with equals, so a patient seen again is not added twice. The refresh
   * runs either way.
   */
  private void addPatient(Patient patient) {
    if (!patients.contains(patient)) {
      patients.add(patient);
    }

    notifyDataSetChanged();
  }

  /**
   * The ordinals serve as RecyclerView view types in both getItemViewType and onCreateViewHolder.
   */
  private enum CellType {
    TOP_HEADER, HEADER, ITEM, EMPTY_VIEW
  }

  /**
   * Builds row 0 in code as a PatientTabLayout that shows the adapter's patient list and marks the
   * bound patient as selected.
   */
  static class TopHeaderViewHolder extends RecyclerViewHolder<Patient> {

    private PatientTabLayout patientTabLayout;
    private List<Patient> patients;

    public TopHeaderViewHolder(PatientTabLayout patientTabLayout, List<Patient> patients) {

      super(patientTabLayout);
      this.patients = patients;
      this.patientTabLayout = patientTabLayout;
    }

    @Override
    public void bindElement(Patient patient) {

      // Sets the patients again on each bind because the shared list may have grown since this
      // holder was created.
      patientTabLayout.setPatients(patients);
      patientTabLayout.select(patient);
    }

    public static RecyclerViewHolder newInstance(ViewGroup parent,
                                                 List<Patient> patients,
                                                 PatientTabLayout.SelectPatientCallback selectPatientCallback) {
      PatientTabLayout patientTabLayout = new PatientTabLayout(parent.getContext());
      patientTabLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                     ViewGroup.LayoutParams.WRAP_CONTENT));
      patientTabLayout.setGravity(Gravity.CENTER_HORIZONTAL);
      patientTabLayout.setPatients(patients);
      patientTabLayout.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white_smoke));

      // Preselects the first tab when patients already exist. bindElement later selects the
      // patient being shown.
      if (!patients.isEmpty()) {
        patientTabLayout.select(patients.get(0));
      }

      patientTabLayout.setCallback(selectPatientCallback);

      return new TopHeaderViewHolder(patientTabLayout, patients);
    }
  }

  /**
   * Shows the empty-state row with a single search button. It carries no data, so bindElement does
   * nothing and the click listener is fixed when the holder is created.
   */
  static class EmptyViewHolder extends RecyclerViewHolder<Void> {

    @BindView(R.id.pharmacy_no_favorite_search)
    Button searchButton;

    public EmptyViewHolder(View view, View.OnClickListener onSearchPharmaciesListener) {
      super(view);
      ButterKnife.bind(this, view);
      searchButton.setOnClickListener(onSearchPharmaciesListener);
    }

    public static EmptyViewHolder newInstance(ViewGroup parent, View.OnClickListener onSearchPharmaciesListener) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_no_prescriptions_small, parent, false);
      return new EmptyViewHolder(view, onSearchPharmaciesListener);
    }

    @Override
    public void bindElement(Void data) { }
  }

  /**
   * Shows the pharmacy header for one PrescriptionList: name, owner, link status and the
   * select-multiple toggle text.
   */
  static class HeaderViewHolder extends RecyclerViewHolder<ListItem> {

    @BindView(R.id.header_pharmacy_divider)
    View divider;
    @BindView(R.id.header_prescription_divider_bottom)
    View bottomDivider;
    @BindView(R.id.header_pharmacy_logo_image_view)
    ImageView logoImageView;
    @BindView(R.id.header_pharmacy_name_text_view)
    TextView nameTextView;
    @BindView(R.id.header_pharmacy_owner_name_text_view)
    TextView ownerTextView;
    @BindView(R.id.header_pharmacy_address_text_view)
    TextView addressTextView;
    @BindView(R.id.header_pharmacy_arrow_image_view)
    ImageView arrowImageView;
    @BindView(R.id.header_no_prescriptions_text_view)
    TextView noPrescriptionsTextView;
    @BindView(R.id.header_select_multiple_text_view)
    TextView selectMultipleTextView;

    public HeaderViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }

    @Override
    public void bindElement(ListItem listItem) {

      BannerResources resource = BannerResources.Companion.fromModelBanner(listItem.pharmacy.getBanner());
      // A banner that maps to no BannerResources gets resource id 0 instead of a logo.
      logoImageView.setImageResource(resource != null ? resource.getFullLogoImageResource() : 0);

      nameTextView.setText(listItem.pharmacy.getName());

      // Falls back to the pharmacy name when the owner name is null or empty.
      if (listItem.pharmacy.getOwnerName() != null && !listItem.pharmacy.getOwnerName().isEmpty()) {
        ownerTextView.setText(listItem.pharmacy.getOwnerName());
      } else {
        ownerTextView.setText(listItem.pharmacy.getName());
      }

      addressTextView.setText(listItem.patientPharmacy.isLinked() ?
                              R.string.prescriptions_linked_to_account : R.string.prescriptions_custom_list);

      // The no-prescriptions note shows only for a group with no items. The top divider is hidden
      // for the group at position 0.
      noPrescriptionsTextView.setVisibility(listItem.group.isEmpty() ? View.VISIBLE : View.GONE);
      divider.setVisibility(listItem.position != 0 ? View.VISIBLE : View.GONE);
      selectMultipleTextView.setVisibility(View.VISIBLE);
    }

    public static HeaderViewHolder newInstance(ViewGroup parent) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_header_list_item, parent, false);

      return new HeaderViewHolder(v);
    }

    void setOnClickListener(View.OnClickListener listener) {
      itemView.setOnClickListener(listener);
    }

    void setOnSelectMultipleClickListener(View.OnClickListener listener) {
      selectMultipleTextView.setOnClickListener(listener);
    }

    /**
     * While selecting, the same text view reads as cancel, which matches what
     * onPrescriptionSelectionModeClick does on a tap.
     */
    void setSelectMultiple(boolean isSelectMultiple) {
      if (isSelectMultiple)
        selectMultipleTextView.setText(R.string.cancel);
      else
        selectMultipleTextView.setText(R.string.prescriptions_select_multiple);
    }
  }

  /**
   * Builds one prescription row in code as a PrescriptionView. Its listener is the adapter, and
   * onBindViewHolder sets the two flags just before bindElement.
   */
  static class ItemViewHolder extends RecyclerViewHolder<ListItem> {

    protected OnPrescriptionItemSelectedListener onPrescriptionItemSelectedListener;
    protected PrescriptionView prescriptionView;
    protected boolean showMultipleSelectionIndicator;
    protected boolean isSelectedPrescription;


    public ItemViewHolder(PrescriptionView itemView, OnPrescriptionItemSelectedListener onPrescriptionItemSelectedListener) {
      super(itemView);
      this.prescriptionView = itemView;
      this.onPrescriptionItemSelectedListener = onPrescriptionItemSelectedListener;
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindElement(ListItem listItem) {
      prescriptionView.bindItem(listItem.prescription, listItem.patientPharmacy.isLinked());

      // A tap first reports the row through the listener, then flips the row's own indicator right
      // away instead of waiting for a rebind.
      prescriptionView.setOnClickListener(v -> {
        onPrescriptionItemSelectedListener.onPrescriptionItemSelected(listItem.prescription,
                                                                      listItem.patientPharmacy,
                                                                      listItem.patient);
        prescriptionView.toggleMultipleSelectionIndicator();
      });

      // Hides the divider under the last item of its group. For a group of 3, positions 0 and 1
      // show it and position 2 does not.
      prescriptionView.setDividerVisibility(listItem.position != listItem.group.size() - 1);
      prescriptionView.setReminderIconVisibility(listItem.prescription.getSchedule() != null);
      prescriptionView.setMultipleSelectionIndicator(showMultipleSelectionIndicator);
      prescriptionView.setMultipleSelectionIndicatorChecked(isSelectedPrescription);

    }

    public static ItemViewHolder newInstance(Context context, OnPrescriptionItemSelectedListener onPrescriptionItemSelectedListener) {
      return new ItemViewHolder(new PrescriptionView(context), onPrescriptionItemSelectedListener);
    }

    public void setShowMultipleSelectionIndicator(boolean showMultipleSelectionIndicator) {
      this.showMultipleSelectionIndicator = showMultipleSelectionIndicator;
    }

    void setSelectedPrescription(boolean isSelectedPrescription){
      this.isSelectedPrescription = isSelectedPrescription;
    }
  }

  /**
   * Represents one flattened row: the group it belongs to and, for ITEM rows, its prescription.
   * HEADER rows have a null prescription. position is the index within the group for items, and
   * the value computed in addPrescriptionList for headers.
   */
  private static final class ListItem {
    CellType cellType;
    PrescriptionList group;
    Prescription prescription;
    Patient patient;
    PatientPharmacy patientPharmacy;
    Pharmacy pharmacy;
    int position;

    public static ListItem newInstance(PrescriptionList group,
                                       CellType cellType,
                                       Prescription prescription,
                                       int position) {
      return new ListItem(cellType,
                          group.getPatient(),
                          group.getPatientPharmacy(),
                          group,
                          prescription,
                          position);
    }

    private ListItem(CellType cellType,
                     Patient patient,
                     PatientPharmacy patientPharmacy,
                     PrescriptionList group,
                     Prescription prescription,
                     int position) {
      this.cellType = cellType;
      this.patient = patient;
      this.patientPharmacy = patientPharmacy;
      // Reads the pharmacy from patientPharmacy, so patientPharmacy must not be null.
      this.pharmacy = patientPharmacy.getPharmacy();
      this.group = group;
      this.prescription = prescription;
      this.position = position;
    }
  }
}
