/*
 * Dagger factory whose shared INSTANCE returns a new Navigator on every get() call.
 */
package app.common;

public final class NavigatorProvider implements dagger.internal.Factory<Navigator> {
    public static final NavigatorProvider INSTANCE = new NavigatorProvider();

    @Override
    public Navigator get() {
        return new Navigator();
    }
}
