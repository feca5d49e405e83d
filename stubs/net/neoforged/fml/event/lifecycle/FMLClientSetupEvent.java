// Stand-in for FML's FMLClientSetupEvent: client-only setup.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
