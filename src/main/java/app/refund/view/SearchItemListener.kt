/*
 * Marker interface adding no members, so implementers only fulfil ProfileView's contract.
 */
package app.refund.view

import app.base.ProfileView

interface SearchItemListener : ProfileView
