// Stand-in for Minecraft 1.20.1 (stubs/, not the game): the server's advancements, here the two the mod awards.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		for (String name : new String[]{"wax_on", "wax_off"}) {
			ResourceLocation id = new ResourceLocation("husbandry/" + name);
			advancements.put(id, new Advancement(id, List.of(name)));
		}
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return advancements.get(id);
	}
}
