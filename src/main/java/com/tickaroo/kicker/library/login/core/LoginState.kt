package com.tickaroo.kicker.library.login.core

/**
 * The step of the login in which a [LoginViewState.Error] happened.
 */
enum class LoginState
