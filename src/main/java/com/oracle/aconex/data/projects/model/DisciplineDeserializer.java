/*
 * Gson deserializer that turns a bare JSON primitive into a Discipline named by its text.
 */
package com.oracle.aconex.data.projects.model;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import androidx.startup.StartupException;

public final class DisciplineDeserializer implements JsonDeserializer<Discipline> {
    @Override
    public Discipline deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Objects, arrays and JSON null are not JsonPrimitive, so they throw StartupException,
        // which is a runtime exception.
        if (!(json instanceof JsonPrimitive)) {
            throw new StartupException("not a json string");
        }
        // Numbers and booleans also pass the check and become their text; for example, 7 gives the
        // name "7".
        String name = json.getAsString();
        return new Discipline(name, false);
    }
}
