/*
 * Dagger factory for a dependency-free LoginInfoRepository; getInstance() hands out one shared
 * factory, and each get() or create() call constructs a new repository.
 */
package logininfo;

import dagger.internal.Factory;

public final class CollectorFactory implements Factory<LoginInfoRepository> {

    public static CollectorFactory getInstance() {
        return Holder.getInstance();
    }

    public static LoginInfoRepository create() {
        return new LoginInfoRepository();
    }

    @Override
    public LoginInfoRepository get() {
        return create();
    }

    /**
     * The nested class keeps INSTANCE uncreated until getInstance() first runs, and class
     * initialization creates it only once.
     */
    private static final class Holder {
        private static final CollectorFactory INSTANCE = new CollectorFactory();

        static CollectorFactory getInstance() {
            return INSTANCE;
        }
    }
}
