/*
 * Runs the add, edit and delete logic for a local prescription. The mode is fixed at construction:
 * CREATE when no prescription is passed, UPDATE otherwise. onViewCreated sets up the view for that
 * mode, onDoneClicked validates the name and then runs the create or update use case, and
 * onRemoveClicked runs the delete use case only in UPDATE mode. On success, each inner subscriber
 * logs the result, tracks a patient event and tells the view to close.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import co.renrorio.mckesson.data.helper.ErrorReporter;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import timber.log.Timber;

public class LocalPrescriptionPresenter extends LoadDataBasePresenter<LocalPrescriptionView> {
    private final CreatePrescriptionUseCase createPrescriptionUseCase;
    private final DeletePrescriptionUseCase deletePrescriptionUseCase;
    private final UpdatePrescriptionUseCase updatePrescriptionUseCase;

    private enum Mode {
        CREATE, UPDATE
    }

    private final Patient patient;
    private final Pharmacy pharmacy;
    private final PatientPharmacy patientPharmacy;
    private final Prescription prescription;

    private final Mode mode;

    public LocalPrescriptionPresenter(CreatePrescriptionUseCase createPrescriptionUseCase,
                                      DeletePrescriptionUseCase deletePrescriptionUseCase,
                                      UpdatePrescriptionUseCase updatePrescriptionUseCase,
                                      Patient patient,
                                      Prescription prescription,
                                      PatientPharmacy patientPharmacy) {
        this.createPrescriptionUseCase = createPrescriptionUseCase;
        this.deletePrescriptionUseCase = deletePrescriptionUseCase;
        this.updatePrescriptionUseCase = updatePrescriptionUseCase;

        this.prescription = prescription;
        // For example, a null prescription gives CREATE and a non-null one gives UPDATE. Because
        // mode is final, a created prescription never switches this presenter into update mode.
        mode = prescription == null ? Mode.CREATE : Mode.UPDATE;

        this.patient = patient;
        // patientPharmacy must be non-null, or the constructor throws here. Its pharmacy key is
        // sent with every create, update and delete call.
        this.pharmacy = patientPharmacy.getPharmacy();
        this.patientPharmacy = patientPharmacy;
    }

    @Override
    public void onViewCreated(LocalPrescriptionView view) {
        super.onViewCreated(view);

        // Tracks a different screen name per mode, and loads the stored values into the view only
        // when editing.
        if (mode == Mode.CREATE) {
            withEventTracker(eventTracker -> eventTracker.trackScreen("AddToList"));
            view.hideDeleteButton();
        } else {
            withEventTracker(eventTracker -> eventTracker.trackScreen("EditPrescription"));
            view.showDeleteButton();
            view.setupPrescription(prescription);
        }

        view.setupPatient(patient);
    }

    public void onCancelClick() {
        withView(LocalPrescriptionView::cancel);
    }

    public void onDoneClicked(String prescriptionName, String prescriptionComment) {
        // When the name is empty, the validator reports it through showEmptyProductNameError and
        // no use case runs.
        if (!validFields(prescriptionName)) {
            return;
        }

        if (mode == Mode.CREATE) {
            // This local variable hides the field, which is null in CREATE mode; the new
            // prescription is built only from the entered name and comment.
            Prescription prescription = new Prescription(prescriptionName, prescriptionComment);
            execute(createPrescriptionUseCase.prepare(patient.getPatientKey(), pharmacy.getPharmacyKey(), prescription),
                    new CreatePrescriptionSubscriber());
        } else {
            // In UPDATE mode the existing object is changed in place and then sent to the update
            // use case.
            prescription.setProductName(prescriptionName);
            prescription.setDescription(prescriptionComment);
            execute(updatePrescriptionUseCase.prepare(patient.getPatientKey(), pharmacy.getPharmacyKey(), prescription),
                    new UpdatePrescriptionSubscriber());
        }
    }

    private boolean validFields(String prescriptionName) {
        return validator.required(prescriptionName, LocalPrescriptionView::showEmptyProductNameError);
    }

    public void onRemoveClicked() {
        // The delete button is hidden in CREATE mode, so this branch only reports an illegal state
        // and does nothing.
        if (mode != Mode.UPDATE) {
            ErrorReporter.illegalState(getClass(), "Trying to remove a prescription while not updating it, this should never happen.");
            return;
        }

        execute(deletePrescriptionUseCase.prepare(patient.getPatientKey(), pharmacy.getPharmacyKey(), prescription),
                new DeletePrescriptionSubscriber());
    }

    /**
     * Returning the outer presenter links this subscriber to it through BaseSubscriber's
     * getPresenter.
     */
    private class CreatePrescriptionSubscriber extends BaseSubscriber<Prescription> {
        @Override
        public BasePresenter<?> getPresenter() {
            return LocalPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Prescription prescription) {
            super.onNext(prescription);
            Timber.d("Prescription [%s] created.", prescription);

            withEventTracker(eventTracker -> eventTracker.trackPatientEvent("addPrescription", patient.getTrackingId()));
            // Hands the view the prescription returned by the use case, not the locally built one,
            // so the result intent carries that returned object.
            withView(view -> view.terminateCreate(patient, prescription, patientPharmacy));
        }
    }

    private class UpdatePrescriptionSubscriber extends BaseSubscriber<Prescription> {
        @Override
        public BasePresenter<?> getPresenter() {
            return LocalPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Prescription prescription) {
            super.onNext(prescription);
            Timber.d("Prescription [%s] updated.", prescription);

            withEventTracker(eventTracker -> eventTracker.trackPatientEvent("editPrescription", patient.getTrackingId()));
            // An update closes the screen without returning data.
            withView(LocalPrescriptionView::terminateUpdate);
        }
    }

    private class DeletePrescriptionSubscriber extends BaseSubscriber<Prescription> {
        @Override
        public BasePresenter<?> getPresenter() {
            return LocalPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Prescription prescription) {
            super.onNext(prescription);
            Timber.d("Prescription [%s] deleted.", prescription);

            withEventTracker(eventTracker -> eventTracker.trackPatientEvent("removePrescritption", patient.getTrackingId()));
            // A delete closes the screen through cancel, so the caller receives RESULT_OK with no
            // data.
            withView(LocalPrescriptionView::cancel);
        }
    }
}
