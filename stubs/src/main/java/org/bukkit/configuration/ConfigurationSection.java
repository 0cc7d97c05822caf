package org.bukkit.configuration;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YAML configuration. */
public class ConfigurationSection {

    private final Map<String, Object> values = new LinkedHashMap<>();

    private ConfigurationSection(Object yaml) {
        if(yaml instanceof Map) {
            ((Map<?, ?>) yaml).forEach((k, v) -> values.put(k.toString(), v instanceof Map ? new ConfigurationSection(v).values : v));
        }
    }

    public static ConfigurationSection load(File file) {
        try(Reader reader = new FileReader(file)) {
            return new ConfigurationSection(new Yaml().load(reader));
        } catch(IOException e) {
            return new ConfigurationSection(null);
        }
    }

    public void save(File file) throws IOException {
        try(Writer writer = new FileWriter(file)) {
            new Yaml().dump(values, writer);
        }
    }

    private Object get(String path) {
        Object value = values;
        for(String key: path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public boolean isSet(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    /**
     * A missing path gives an empty copy, not null as in Bukkit, and set on it does not write
     * back.
     */
    public ConfigurationSection getConfigurationSection(String path) {
        return new ConfigurationSection(get(path));
    }

    /**
     * Ignores deep; Bukkit also lists nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = values;
        for(int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.compute(keys[i], (k, v) -> v instanceof Map ? v : new LinkedHashMap<>());
        }
        if(value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }
}
