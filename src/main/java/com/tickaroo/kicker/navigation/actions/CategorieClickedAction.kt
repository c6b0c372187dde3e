/*
 * Wraps the clicked category's name as a string in an action value.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class CategorieClickedAction(val categorie: String): IAction
