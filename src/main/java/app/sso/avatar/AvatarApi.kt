package app.sso.avatar

/**
 * Retrofit service provided by ApiServiceProvider.provideAvatarApi. No code in the tree calls an
 * endpoint on it, so it declares none.
 */
interface AvatarApi
