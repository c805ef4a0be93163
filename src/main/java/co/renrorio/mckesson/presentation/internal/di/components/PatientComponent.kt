package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberFragment

/**
 * Graph of the family member screen: the patient being edited (null for a new one) and its
 * presenter.
 */
interface PatientComponent : ActivityComponent {
    fun inject(editFamilyMemberFragment: EditFamilyMemberFragment)
}
