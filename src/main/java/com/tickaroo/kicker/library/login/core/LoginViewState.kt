/*
 * Closed set of states a login screen can show: loading, login or register success, an error with
 * its LoginState, or a nickname proposal for a Facebook user.
 */
package com.tickaroo.kicker.library.login.core

sealed class LoginViewState {
    object Loading : LoginViewState()
    data class LoginSuccess(val user: KickerUser) : LoginViewState()
    data class RegisterSuccess(val user: KickerUser) : LoginViewState()
    data class Error(val throwable: Throwable, val loginState: LoginState) : LoginViewState()
    data class NicknameProposal(val fbUser: FacebookUser) : LoginViewState()
}
