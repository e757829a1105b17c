// Stand-in for Forge's type (stubs/, not Forge): the game folder comes from the system property
// gameDir (default run/ under the working folder); each folder is made when asked for.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public Path get() {
        Path path = Paths.get(System.getProperty("gameDir", "run")).toAbsolutePath();
        path = this == CONFIGDIR ? path.resolve("config") : path;
        path.toFile().mkdirs();
        return path;
    }
}
