/*
 * Gson adapter for Pin. Reading delegates to GsonParser's null-serializing Gson, and writing
 * returns the element built by the pin's own getPinToUpload, so the upload shape is set by Pin.
 * Null input gives null on both paths.
 */
package com.oracle.aconex.data.utils.parser;

import com.oracle.aconex.data.pins.repository.dto.Pin;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class PinAdapter implements JsonDeserializer<Pin>, JsonSerializer<Pin> {
   @Override
   public Pin deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      return json != null ? GsonParser.Companion.getInstance().getGsonNullSerializer().fromJson(json, Pin.class) : null;
   }

   @Override
   public JsonElement serialize(Pin src, Type typeOfSrc, JsonSerializationContext context) {
      return src != null ? src.getPinToUpload() : null;
   }
}
