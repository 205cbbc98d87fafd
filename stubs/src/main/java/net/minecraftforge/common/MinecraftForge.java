// Stand-in for Forge 47 (stubs/, not Forge): the game event bus, where FORGE-bus subscribers are registered.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new EventBus();
}
