package org.bukkit.configuration;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's configuration: a YAML file's values under dotted paths. */
public class ConfigurationSection {

    private final Map<String, Object> values;

    private ConfigurationSection(Map<String, Object> values) {
        this.values = values;
    }

    public static ConfigurationSection load(File file) {
        try(Reader reader = new FileReader(file)) {
            return new ConfigurationSection(strings(new Yaml().load(reader)));
        } catch(IOException e) {
            return new ConfigurationSection(new LinkedHashMap<>());
        }
    }

    private static Map<String, Object> strings(Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        if(value instanceof Map) {
            ((Map<?, ?>) value).forEach((k, v) -> map.put(k.toString(), v instanceof Map ? strings(v) : v));
        }
        return map;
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

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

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
