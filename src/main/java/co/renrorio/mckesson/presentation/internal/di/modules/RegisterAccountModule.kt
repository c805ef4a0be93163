/*
 * Wraps the request for the account-registration graph. Construction throws NullPointerException
 * with the given message if the request is null, so provideRegisterAccountRequest returns the
 * stored request.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest
import com.google.common.base.Preconditions

class RegisterAccountModule(
    registerAccountRequest: RegisterAccountRequest
) : CoreModule() {

    private val registerAccountRequest: RegisterAccountRequest =
        Preconditions.checkNotNull(registerAccountRequest, "RegisterAccountRequest must be set.")

    fun provideRegisterAccountRequest(): RegisterAccountRequest {
        return registerAccountRequest
    }
}
