package com.norsarix.simgalibrary.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.norsarix.simgalibrary.dto.EmptyDto;

import java.io.IOException;

/**
 * The one Gson of the library: field names as written, nulls left out, dates as
 * "yyyy-MM-dd HH:mm:ss", and an EmptyDto that accepts any payload.
 */
public class JsonUtil {

    public static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(EmptyDto.class, new TypeAdapter<EmptyDto>() {
                @Override
                public void write(JsonWriter out, EmptyDto value) throws IOException {
                    out.beginObject().endObject();
                }

                @Override
                public EmptyDto read(JsonReader in) throws IOException {
                    in.skipValue();
                    return new EmptyDto();
                }
            })
            .create();

    public static String toJson(Object o) {
        return gson.toJson(o);
    }
}
