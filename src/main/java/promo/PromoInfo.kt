/*
 * Holds a promo's title, description, time range and active flag.
 */
package promo

class PromoInfo( val title: String, val description: String, val startTime: Long, val endTime: Long, val isActive: Boolean) {}
