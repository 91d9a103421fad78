/*
 * Client-only entry point whose initializer is empty, so the client adds no setup beyond the
 * shared initializer.
 */
package quavefen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-side initializer for Aether Mend Cube.
 */
@Environment(EnvType.CLIENT)
public class AetherMendCubeClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
