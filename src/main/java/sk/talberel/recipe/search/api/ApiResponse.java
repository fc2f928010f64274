/*
 * Models the server's JSON answer as read-only getters over the app settings and a list of
 * categories, each with an image and a name.
 */
package sk.talberel.recipe.search.api;

import java.util.List;

import app.settings.Settings;

/** The data server's answer; data is null for an app it doesn't know. */
public final class ApiResponse {
    /**
     * The fields have no setters and no initial values, so any field the answer leaves out stays
     * null, categories included.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data {
        private Settings appSettings;
        private List<ApiCategory> categories;

        public Settings getAppSettings() {
            return appSettings;
        }

        public List<ApiCategory> getCategories() {
            return categories;
        }
    }

    public static final class ApiCategory {
        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
