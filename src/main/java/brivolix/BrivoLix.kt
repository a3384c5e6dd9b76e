package brivolix

import app.home.model.BrivoLixModelView

/**
 * Call dispose when the owner goes away.
 */
interface BrivoLix {
  fun fetch(
    onSuccess: (List<BrivoLixModelView>) -> Unit,
    onError: (Throwable) -> Unit
  )

  fun dispose()
}
