// Stand-in for Architectury's Platform: Fabric's, with configs in ./config.
package dev.architectury.platform;

import java.nio.file.Path;

public class Platform {
    public static boolean isFabric() { return true; }
    public static Path getConfigFolder() { return Path.of("config"); }
}
