package firebase

/**
 * Firebase-backed service handed to RemoteConfigSubscriptionImpl, which keeps it but calls nothing
 * on it.
 */
interface FirebaseService
