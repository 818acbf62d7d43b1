package app.lockscreen;

/**
 * The registry ProviderRegistry.instance holds.
 */
class DefaultProviderRegistry implements ProviderRegistry {
}
