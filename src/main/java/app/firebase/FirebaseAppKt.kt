/*
 * Adds an app property to AppContextHolder that calls FirebaseApp.getInstance() on every read.
 */
package app.firebase

import app.firebase.FirebaseApp

val AppContextHolder.app: FirebaseApp get() = FirebaseApp.getInstance()
