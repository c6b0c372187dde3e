/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.tickaroo.kickertippspiel.profile.edit;

public class EditProfileActivity {}
