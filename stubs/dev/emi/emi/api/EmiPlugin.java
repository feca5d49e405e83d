// Stand-in for EMI's dev.emi.emi.api.EmiPlugin: a plugin EMI calls to register its content.
package dev.emi.emi.api;

public interface EmiPlugin {
  void register(EmiRegistry registry);
}
