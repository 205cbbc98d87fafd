// Stand-in for Minecraft 1.20.1 (stubs/, not the game): a tag, its members read from data/<namespace>/tags/items/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String folder, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> MEMBERS = new HashMap<>();

	public static synchronized Set<ResourceLocation> members(String file) {
		return MEMBERS.computeIfAbsent(file, f -> {
			Set<ResourceLocation> members = new HashSet<>();
			try {
				for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(f)))
					try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						// Takes only plain string ids; the game also resolves #tag references and
						// object entries, which this stub does not follow.
						for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values"))
							members.add(new ResourceLocation(value.getAsString()));
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return members;
		});
	}

	public boolean contains(ResourceLocation id) {
		return members("data/" + location.getNamespace() + "/tags/" + folder + "/" + location.getPath() + ".json").contains(id);
	}
}
