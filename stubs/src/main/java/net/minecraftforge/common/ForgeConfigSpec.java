// Stand-in for Forge's type (stubs/, not Forge): a config spec over a NightConfig config. Taking a
// config adds missing values, puts back wrong-type or out-of-range ones, drops keys the spec does
// not define, and saves.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ForgeConfigSpec {
    private static final Logger LOGGER = LogManager.getLogger();
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    public void setConfig(CommentedConfig config) {
        this.config = config;
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            // An out-of-range number goes back to its default here, where Forge clamps it to the
            // nearer bound: with range 0 to 10, a stored 15 becomes 10 in Forge but the default
            // here.
            if (!value.test.test(raw)) {
                LOGGER.warn("Incorrect key {} was corrected from {} to {}", value.path, raw, value.def);
                config.set(value.path, value.def);
            }
            config.setComment(value.path, value.comment);
        }
        dropUnknown(config, "", values.stream().map(value -> value.path).collect(Collectors.toSet()));
        // Saves on every call, where Forge corrects and saves only when it found the config
        // incorrect.
        if (config instanceof FileConfig)
            ((FileConfig) config).save();
    }

    private static boolean dropUnknown(Config config, String prefix, Set<String> paths) {
        config.valueMap().entrySet().removeIf(entry -> {
            String path = prefix + entry.getKey();
            if (paths.contains(path))
                return false;
            return !(entry.getValue() instanceof Config) || dropUnknown((Config) entry.getValue(), path + ".", paths);
        });
        return config.isEmpty();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, range(Integer.class, min, max)));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue, range(Double.class, min, max)));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, Boolean.class::isInstance));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        private static <N extends Comparable<N>> Predicate<Object> range(Class<N> type, N min, N max) {
            return raw -> type.isInstance(raw) && type.cast(raw).compareTo(min) >= 0 && type.cast(raw).compareTo(max) <= 0;
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T def;
        private final Predicate<Object> test;
        String comment;
        ForgeConfigSpec spec;

        ConfigValue(String path, T def, Predicate<Object> test) {
            this.path = path;
            this.def = def;
            this.test = test;
        }

        public T get() {
            return spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer def, Predicate<Object> test) {
            super(path, def, test);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, Double def, Predicate<Object> test) {
            super(path, def, test);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean def, Predicate<Object> test) {
            super(path, def, test);
        }
    }
}
