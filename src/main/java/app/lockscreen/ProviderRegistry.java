/*
 * Interface exposing one shared DefaultProviderRegistry, created when the interface is
 * initialized.
 */
package app.lockscreen;

interface ProviderRegistry {
	
	ProviderRegistry instance = new DefaultProviderRegistry();
}
