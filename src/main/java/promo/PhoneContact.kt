/*
 * Holds a phone number and whether it is enabled.
 */
package promo

class PhoneContact(val isEnabled: Boolean, val phoneNumber:String) {}
