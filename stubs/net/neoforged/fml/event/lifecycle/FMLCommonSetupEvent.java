// Stand-in for FML's FMLCommonSetupEvent: common setup on both sides.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
