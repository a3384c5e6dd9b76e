/*
 * Dagger factory for a TrainSearchRealmSource with no dependencies; getInstance() returns one
 * shared factory, while get() and create() build a new source each call.
 */
package holders;

import dagger.internal.Factory;

public final class EncoderFactory implements Factory<TrainSearchRealmSource> {

    public static EncoderFactory getInstance() {
        return Holder.getInstance();
    }

    public static TrainSearchRealmSource create() {
        return new TrainSearchRealmSource();
    }

    @Override
    public TrainSearchRealmSource get() {
        return create();
    }

    /**
     * INSTANCE is created only when getInstance() first touches this nested class, and class
     * initialization runs that once.
     */
    private static final class Holder {
        private static final EncoderFactory INSTANCE = new EncoderFactory();

        static EncoderFactory getInstance() {
            return INSTANCE;
        }
    }
}
