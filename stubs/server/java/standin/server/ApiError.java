// Stand-in for the app's servers (test code, not part of the app): an error answer thrown by a
// handler; the dispatcher turns it into the JSON error body (see Reply.error).
package standin.server;

final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final int status;
    final String type;

    ApiError(int status, String type, String message) {
        super(message);
        this.status = status;
        this.type = type;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    static ApiError unauthorized(String message) {
        return new ApiError(401, "UNAUTHORIZED", message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, "FORBIDDEN", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, "NOT_FOUND", message);
    }
}
