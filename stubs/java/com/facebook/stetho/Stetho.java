/*
 * Stand-in for Facebook's Stetho debug bridge (not served here). Stetho only opens the app to a
 * desktop inspector; this stand-in accepts the same set-up calls and opens nothing.
 */
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public interface InspectorModulesProvider {
    }

    public interface DumperPluginsProvider {
    }

    public static final class Initializer {
        private Initializer() {
        }
    }

    public static final class InitializerBuilder {
        private InitializerBuilder() {
        }

        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider provider) {
            return this;
        }

        public InitializerBuilder enableDumpapp(DumperPluginsProvider provider) {
            return this;
        }

        public Initializer build() {
            return new Initializer();
        }
    }

    public static InitializerBuilder newInitializerBuilder(Context context) {
        return new InitializerBuilder();
    }

    public static InspectorModulesProvider defaultInspectorModulesProvider(Context context) {
        return new InspectorModulesProvider() {
        };
    }

    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
        return new DumperPluginsProvider() {
        };
    }

    public static void initialize(Initializer initializer) {
    }
}
