/*
 * A Gson adapter for Date in both directions. deserialize turns null or JSON null into null, a
 * number into epoch milliseconds, and empty text into null, and sends any other text through
 * Gson's ISO 8601 parser. serialize writes UTC text or JSON null.
 */
package com.oracle.aconex.data.utils.parser;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.util.ISO8601Utils;

/**
 * Dates of the API: read from ISO 8601 text (with or without time, as the server sends them) or from epoch
 * milliseconds; written as UTC ISO 8601 with milliseconds. An empty value gives null.
 */
public final class DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {
   @Override
   public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      if (json == null || json.isJsonNull()) {
         return null;
      }

      // getAsJsonPrimitive throws for an object or array, so only primitives reach the checks
      // below.
      JsonPrimitive primitive = json.getAsJsonPrimitive();
      if (primitive.isNumber()) {
         // The number is taken as epoch milliseconds; for example, 0 gives
         // 1970-01-01T00:00:00.000Z when serialized.
         return new Date(primitive.getAsLong());
      }

      String value = primitive.getAsString();
      if (value.length() == 0) {
         return null;
      }

      try {
         // The parser accepts a date alone, such as 2020-05-01, as well as full timestamps with an
         // offset or Z.
         return ISO8601Utils.parse(value, new ParsePosition(0));
      } catch (ParseException e) {
         // Malformed text becomes a JsonParseException carrying that text, which fails the parse
         // of the surrounding JSON.
         throw new JsonParseException(value, e);
      }
   }

   @Override
   public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
      if (src == null) {
         return JsonNull.INSTANCE;
      }

      // SimpleDateFormat keeps mutable state, so one is built on each call rather than shared.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      // With UTC set, the output always ends in Z whatever the device's time zone is.
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      return new JsonPrimitive(format.format(src));
   }
}
