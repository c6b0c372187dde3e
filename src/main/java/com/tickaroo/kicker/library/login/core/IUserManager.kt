/*
 * Declares the login contract. The kicker and Facebook register and login calls each return an
 * untyped Observable and default intend to "tippspiel", getUserFlowable emits KickerUser values,
 * and doLogout and migrateKickerUser complete the interface.
 */
package com.tickaroo.kicker.library.login.core

import android.os.Parcelable
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Manages Login and holds the current kicker user.
 */
interface IUserManager {
    fun doKickerRegister(userToInsert: InsertUserWrapper, intend: String = "tippspiel", isFacebook: Boolean = false): Observable<*>
    fun doKickerLogin(emailOrUsername: String, password: String, intend: String = "tippspiel"): Observable<*>
    fun doFacebookRegister(fbUser: FacebookUser, intend: String = "tippspiel"): Observable<*>
    fun doFacebookLogin(accessToken: Parcelable, intend: String = "tippspiel"): Observable<*>

    fun getUserFlowable(): Flowable<KickerUser>

    fun doLogout()

    fun migrateKickerUser(kickerUser: KickerUser)
}
