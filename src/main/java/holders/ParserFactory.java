/*
 * Dagger factory for a TrainSearchRepository that needs no inputs; the factory itself is a shared
 * instance, but every get() or create() constructs a new repository.
 */
package holders;

import dagger.internal.Factory;

public final class ParserFactory implements Factory<TrainSearchRepository> {

    public static ParserFactory getInstance() {
        return Holder.getInstance();
    }

    public static TrainSearchRepository create() {
        return new TrainSearchRepository();
    }

    @Override
    public TrainSearchRepository get() {
        return create();
    }

    /**
     * Holding INSTANCE in a nested class defers its creation to the first getInstance() call, with
     * the JVM initializing it only once.
     */
    private static final class Holder {
        private static final ParserFactory INSTANCE = new ParserFactory();

        static ParserFactory getInstance() {
            return INSTANCE;
        }
    }
}
