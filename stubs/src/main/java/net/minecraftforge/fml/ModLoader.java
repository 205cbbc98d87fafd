// Stand-in for Forge 47 (stubs/, not Forge): finds each META-INF/mods.toml on the class path, builds the @Mod class of each modId found beside it,
// registers its @Mod.EventBusSubscriber classes, then fires registration, setup and creative tab events, once per run.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<String> LOADED = new ArrayList<>();

	public static List<String> getLoadedMods() {
		return LOADED;
	}

	public static synchronized void load(Dist dist) {
		if (!LOADED.isEmpty())
			return;
		List.of(Blocks.AIR, Items.AIR, CreativeModeTabs.f_257028_);
		List<IEventBus> modBuses = new ArrayList<>();
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				List<Class<?>> classes = classesBeside(toml);
				Matcher modId = MOD_ID.matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
				while (modId.find())
					for (Class<?> type : classes)
						if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))) {
							IEventBus modBus = new FMLJavaModLoadingContext(new EventBus()).getModEventBus();
							type.getConstructor().newInstance();
							// Each subscriber class in the same jar or folder is registered for
							// every mod built from it, whatever modid its annotation names; FML
							// registers it only for the mod it names.
							for (Class<?> subscriber : classes) {
								Mod.EventBusSubscriber at = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
								if (at != null && Arrays.asList(at.value()).contains(dist))
									(at.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
							}
							modBuses.add(modBus);
							LOADED.add(modId.group(1));
						}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		// Each mod bus gets the events for all registries before the next bus gets any, while FML
		// posts one registry's event to all mods before moving to the next registry.
		for (IEventBus bus : modBuses) {
			for (IForgeRegistry<?> registry : IForgeRegistry.all())
				bus.post(new RegisterEvent(registry.getRegistryKey()));
		}
		for (IEventBus bus : modBuses) {
			bus.post(new FMLCommonSetupEvent());
			if (dist == Dist.CLIENT)
				bus.post(new FMLClientSetupEvent());
			for (Map.Entry<?, CreativeModeTab> tab : ForgeRegistries.CREATIVE_MODE_TABS.getEntries())
				bus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab.getValue())), tab.getValue()));
		}
	}

	private static List<Class<?>> classesBeside(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
		List<String> names = new ArrayList<>();
		if (toml.openConnection() instanceof JarURLConnection jar) {
			jar.getJarFile().stream().forEach(entry -> names.add(entry.getName()));
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(file -> names.add(root.relativize(file).toString().replace('\\', '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			if (name.endsWith(".class") && !name.endsWith("module-info.class"))
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
		return classes;
	}
}
