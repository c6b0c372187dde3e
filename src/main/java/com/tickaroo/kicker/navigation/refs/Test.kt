/*
 * Declares a class with one method, and that method takes no arguments and has an empty body.
 */
package com.tickaroo.kicker.navigation.refs

class Test {
  fun testInvoke() {
  }
}
