// Stand-in for the game's type (stubs/, not Minecraft): keeps each particle kind's factory with
// the sprite set read from assets/<namespace>/particles/<path>.json, makes particles through it
// and counts them by kind. A missing definition or texture is logged as an error, as the game does.
package net.minecraft.client.particle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParticleManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();
    private final Map<ResourceLocation, Integer> counts = new LinkedHashMap<>();

    public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> metaFactory) {
        List<TextureAtlasSprite> sprites = loadSprites(type.getRegistryName());
        // The sprite list is read here, at registration; the game fills a sprite set later, when
        // resources load.
        factories.put(type, metaFactory.create(random -> sprites.get(random.nextInt(sprites.size()))));
    }

    @SuppressWarnings("unchecked")
    public Particle func_199280_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        IParticleFactory<IParticleData> factory = (IParticleFactory<IParticleData>) factories.get(data.getType());
        Particle particle = factory == null ? null : factory.func_199234_a(data, Minecraft.func_71410_x().field_71441_e, x, y, z, xSpeed, ySpeed, zSpeed);
        // The particle is only counted by kind; the game adds it to the manager so that it is
        // ticked and drawn.
        if (particle != null)
            counts.merge(data.getType().getRegistryName(), 1, Integer::sum);
        return particle;
    }

    /** How many particles of each kind were made. */
    public Map<ResourceLocation, Integer> getCounts() {
        return counts;
    }

    private static List<TextureAtlasSprite> loadSprites(ResourceLocation type) {
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        String definition = "/assets/" + type.func_110624_b() + "/particles/" + type.func_110623_a() + ".json";
        try (InputStream in = ParticleManager.class.getResourceAsStream(definition)) {
            if (in == null) {
                LOGGER.error("Missing particle definition {} for {}", definition, type);
            } else {
                for (JsonElement texture : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray("textures")) {
                    String[] name = texture.getAsString().split(":", 2);
                    ResourceLocation sprite = name.length > 1 ? new ResourceLocation(name[0], name[1]) : new ResourceLocation("minecraft", name[0]);
                    if (ParticleManager.class.getResource("/assets/" + sprite.func_110624_b() + "/textures/particle/" + sprite.func_110623_a() + ".png") == null)
                        LOGGER.error("Missing texture {} of particle {}", sprite, type);
                    sprites.add(new TextureAtlasSprite(sprite));
                }
            }
        } catch (Exception e) {
            LOGGER.error("Could not load particle definition {}", definition, e);
        }
        if (sprites.isEmpty())
            sprites.add(new TextureAtlasSprite(new ResourceLocation("minecraft", "missingno")));
        return sprites;
    }

    public interface IParticleMetaFactory<T extends IParticleData> {
        IParticleFactory<T> create(IAnimatedSprite sprite);
    }
}
