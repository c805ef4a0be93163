/*
 * Holds the five values a refill schedule screen needs and hands each out unchanged through a
 * provide function, which the ScheduleModule factories call on every get(). Patient, patient
 * pharmacy, prescription and prescription list are checked once, at construction.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.google.common.base.Preconditions.checkNotNull

/**
 * A module to wrap the state of a refill schedule screen; the schedule is null until one exists.
 */
class ScheduleModule(
        patient: Patient,
        patientPharmacy: PatientPharmacy,
        prescription: Prescription,
        private val schedule: Schedule?,
        prescriptionList: ReminderPrescriptions
) : ConnectedModule() {

    /**
     * Each required value passes Guava's checkNotNull, which throws NullPointerException with the
     * given message when the value is null.
     */
    private val patient: Patient = checkNotNull(patient, "Patient must be set.")
    private val patientPharmacy: PatientPharmacy = checkNotNull(patientPharmacy, "Patient pharmacy must be set.")
    private val prescription: Prescription = checkNotNull(prescription, "Prescription must be set.")
    private val prescriptionList: ReminderPrescriptions = checkNotNull(prescriptionList, "Prescription list must be set.")

    fun providePatient(): Patient = patient

    fun providePatientPharmacy(): PatientPharmacy = patientPharmacy

    fun providePrescription(): Prescription = prescription

    /**
     * Returns the nullable schedule as given; the schedule factory passes null on without a check.
     */
    fun provideSchedule(): Schedule? = schedule

    fun providePrescriptionList(): ReminderPrescriptions = prescriptionList
}
