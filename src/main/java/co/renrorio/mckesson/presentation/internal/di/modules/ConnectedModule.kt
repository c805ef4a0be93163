package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.provider.AccountProvider

/**
 * A module to wrap components that need to access the user entity.
 */
open class ConnectedModule {

    /**
     * AccountProvider is asked on every call, and this module keeps no copy of the account.
     */
    internal fun provideAccount(accountProvider: AccountProvider): Account = accountProvider.provide()
}
