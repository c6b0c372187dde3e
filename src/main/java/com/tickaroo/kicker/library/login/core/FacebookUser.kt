/*
 * Holds a Facebook profile and builds an InsertUserWrapper for registration by copying the profile
 * fields into a new InsertUser.
 */
package com.tickaroo.kicker.library.login.core

import com.tickaroo.kicker.login.manager.model.InsertUser

data class FacebookUser(val id: String, val email: String?,
                        val nickname: String?,
                        val firstname: String,
                        val lastname: String,
                        val profileImage: String) {

    fun getInsertUserWrapper(loginIntend: String = "tippspiel"):InsertUserWrapper {
        val insertUser = InsertUser()

        insertUser.firstName = firstname
        insertUser.lastName = lastname
        insertUser.nickName = nickname
        // A missing email becomes an empty string, so the InsertUser never gets a null email.
        insertUser.eMail = email ?: ""
        insertUser.password = ""
        insertUser.passwordConfirm = ""
        // For example, firstname "Max" and lastname "Muster" give the displayName "Max Muster";
        // the nickname is not part of it.
        insertUser.displayName = firstname + " " + lastname
        insertUser.intend = loginIntend
        insertUser.facebookId = id
        insertUser.facebookProfileImage = profileImage

        return InsertUserWrapper().apply {
            user = insertUser
        }
    }
}
