/*
 * Lazily created singleton that loads the plugin_phone native library.
 */
package pay.plugin.core.service.loader;

import android.util.Log;

public class NativeLoader {

    private static class InstanceHolder {
        private static NativeLoader instance = new NativeLoader();
    }

    private NativeLoader() {
    }

    public static NativeLoader getInstance() {
        return NativeLoader.InstanceHolder.instance;
    }

    public boolean loadPluginLibrary() {
        try {
            System.loadLibrary("plugin_phone");
            return true;
        } catch (Throwable e) {
            Log.e("so_error", e.getMessage());
            return false;
        }
    }

}
