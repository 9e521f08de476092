/*
 * Supplies one shared Gson that reads a JSON null for any String as an empty string, while writing
 * null Strings back as JSON null. PlayerPrefs uses it for its stored JSON. A factory hands the
 * custom adapter to Gson only for the String type.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHolder {
    public class StringAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null for every other type tells Gson to use its built-in adapters.
            if (typeToken.getRawType() != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringNullAdapter();
        }
    }

    // reads JSON null strings as empty strings
    public class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter jsonWriter, String str) throws IOException {
            if (str == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(str);
            }
        }

        @Override
        public String read(JsonReader jsonReader) throws IOException {
            // Only a JSON null present in the input becomes ""; a String field missing from the
            // JSON is never passed to this adapter and stays null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return "";
            }
            return jsonReader.nextString();
        }
    }

    public static GsonHolder instance;
    public static Gson gson;

    public Gson getGson() {
        // Built on the first call and kept in the static field, so every GsonHolder shares the
        // same Gson.
        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapterFactory(new StringAdapterFactory()).create();
        }
        return gson;
    }

    public static GsonHolder getInstance() {
        synchronized (GsonHolder.class) {
            if (instance == null) {
                instance = new GsonHolder();
            }
        }
        return instance;
    }
}
