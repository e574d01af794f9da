package app.di2;

/**
 * The module of AsiaRetrofitFactory: holds no state; the factory only requires a non-null instance.
 */
public final class AsiaNetworkModule {}
