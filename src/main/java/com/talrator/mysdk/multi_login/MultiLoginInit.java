/*
 * Builds the login setup from the bundled asset "multilogin.json" and installs a MultiLoginSystem
 * made from it as the LoginManager's login system. create() drives the flow: getConfigsFromJson
 * reads the file, then getPluginsFromJson and getCancelableFromJson fill a MultiLoginConfig. As a
 * side effect, plugin parsing also fills dependencyNames, which getDependencyNames hands out.
 * Failures during setup are logged and swallowed, so create returns this either way.
 */
package com.talrator.mysdk.multi_login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.plugin.MultiPluginInitializer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiLoginInit extends MultiPluginInitializer<MultiLoginInit> {
    private final static Logger logger = Logger.getLogger(MultiLoginInit.class);
    /**
     * Filled only by getPluginsFromJson, with one initializer name per plugin in the JSON,
     * including disabled ones. It is empty until create has run, and a second create call would
     * append the names again.
     */
    private final List<String> dependencyNames = new ArrayList<>();

    @NonNull
    @Override
    public List<String> getDependencyNames() {
        // Returns the live list rather than a copy, so what callers see depends on whether create
        // has already parsed the config.
        return dependencyNames;
    }

    @NonNull
    @Override
    public MultiLoginInit create(@NonNull Context context) {
        logger.i("MySDK_Login", "MultiLoginInit create()");

        // A missing asset, malformed JSON or a missing key all end up only in the log, and then no
        // login system is set.
        try {
            MultiLoginConfig config = getConfigsFromJson(context);
            MultiLoginSystem mlSystem = new MultiLoginSystem(context, config);
            // Also reached for an empty file, in which case the config's plugins and cancelable
            // are both still null.
            LoginManager.INSTANCE.setLoginSystem(mlSystem);
        } catch (JSONException e) {
            logger.e("MySDK_Login", "MultiLoginInit create() JSON exception: " + e.getMessage());
        } catch (IOException e) {
            logger.e("MySDK_Login", "MultiLoginInit create() File exception: " + e.getMessage());
        } catch ( Exception e ) {
            logger.e("MySDK_Login", "MultiLoginInit create() Exception: " + e.getMessage());
        }

        return this;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No initializer classes are declared here, so the list is always empty.
        List<Class<? extends Initializer<?>>> list = new ArrayList<>();
        return list;
    }

//================================================================

    public static class MultiLoginPlugin {
        /**
         * Values are kept as the raw JSON strings. Because getPluginsFromJson only builds entries
         * whose enabled is "true", every built plugin carries exactly that value.
         */
        private String name = "";
        private String stringResIdStr = "";
        private String drawableResIdStr = "";
        private String enabled = "";
        private String initializer = "";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStringResIdStr() {
            return stringResIdStr;
        }

        public void setStringResIdStr(String stringResIdStr) {
            this.stringResIdStr = stringResIdStr;
        }

        public String getDrawableResIdStr() {
            return drawableResIdStr;
        }

        public void setDrawableResIdStr(String drawableResIdStr) {
            this.drawableResIdStr = drawableResIdStr;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }


        public String getInitializer() {
            return initializer;
        }

        public void setInitializer(String initializer) {
            this.initializer = initializer;
        }
    }

    public static class Cancelable {
        /**
         * Mirrors the JSON "cancelable" object. Here enabled is stored as text and is not
         * interpreted.
         */
        private String enabled = "";
        private String stringResIdStr = "";

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public String getStringResIdStr() {
            return stringResIdStr;
        }

        public void setStringResIdStr(String stringResIdStr) {
            this.stringResIdStr = stringResIdStr;
        }
    }

    public static class MultiLoginConfig {
        /**
         * Both stay null when the asset is empty, because the setters run only after a non-empty
         * read.
         */
        private Cancelable cancelable = null;
        private List<MultiLoginPlugin> plugins = null;
        public void setPlugins(List<MultiLoginPlugin> plugins) {
            this.plugins = plugins;
        }
        public List<MultiLoginPlugin> getPlugins() {
            return this.plugins;
        }
        public void setCancelable(Cancelable cancelable) {
            this.cancelable = cancelable;
        }
        public Cancelable getCancelable() {
            return cancelable;
        }
    }

    private MultiLoginConfig getConfigsFromJson(@NonNull Context context) throws IOException, JSONException {
        MultiLoginConfig config = new MultiLoginConfig();

        // If the asset is absent, open throws IOException, which create catches.
        InputStream is = context.getAssets().open("multilogin.json");
        // The buffer is sized from available() and filled by a single read before being decoded as
        // UTF-8.
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        String json = new String(buffer, StandardCharsets.UTF_8);
        // An empty file is logged instead of raising, and yields a config whose fields are null.
        if (!json.isEmpty()) {
            JSONObject mainObject = new JSONObject(json);
            config.setPlugins(getPluginsFromJson(mainObject));
            config.setCancelable(getCancelableFromJson(mainObject));
        } else {
            logger.e("MySDK_Login", "getConfigsFromJson() Error: json file is empty");
        }
        return config;
    }

    private List<MultiLoginPlugin> getPluginsFromJson(JSONObject mainObject) throws JSONException {
        List<MultiLoginPlugin> plugins = new ArrayList<>();
        String name, stringResIdStr, drawableResIdStr, enabled, initializer;

        // The "plugins" key is required. Each entry also needs all five string keys, otherwise
        // getString throws and the whole config is lost.
        JSONArray pluginsJson = mainObject.getJSONArray("plugins");
        for (int i = 0; i < pluginsJson.length(); i++) {
            JSONObject pluginObject = pluginsJson.getJSONObject(i);
            name = pluginObject.getString("name");
            enabled = pluginObject.getString("enabled");
            stringResIdStr = pluginObject.getString("stringResIdStr");
            drawableResIdStr = pluginObject.getString("drawableResIdStr");
            initializer = pluginObject.getString("initializer");
            // Runs before the enabled check, so disabled plugins still count as dependencies.
            dependencyNames.add(initializer);
            logger.i("MySDK_Login", "getPluginsFromJson() found " + initializer + " dependency");

            // Case-sensitive exact match: "true" keeps the plugin, while "True" or "yes" drop it
            // from the config.
            if (enabled.compareTo("true") == 0) {
                MultiLoginPlugin plugin = new MultiLoginPlugin();
                plugin.setName(name);
                plugin.setEnabled(enabled);
                plugin.setStringResIdStr(stringResIdStr);
                plugin.setDrawableResIdStr(drawableResIdStr);
                plugin.setInitializer(initializer);
                plugins.add(plugin);
            }
        }
        return plugins;
    }

    private Cancelable getCancelableFromJson(JSONObject mainObject) throws JSONException {
        Cancelable cancelable = new Cancelable();
        // The "cancelable" key is required. If it is missing, the exception propagates out of
        // getConfigsFromJson, so the parsed plugins are discarded even though dependencyNames has
        // already been filled.
        JSONObject cancelableObject = mainObject.getJSONObject("cancelable");
        cancelable.setEnabled(cancelableObject.getString("enabled"));
        cancelable.setStringResIdStr(cancelableObject.getString("stringResIdStr"));
        return cancelable;
    }
}
