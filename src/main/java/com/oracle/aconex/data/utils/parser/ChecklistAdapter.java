/*
 * Gson adapter for Checklist that reads and writes through Gson instances taken from GsonParser
 * rather than through the passed context. Reading also fills the checklist's Date from its dueDate
 * string. Writing produces a JSON object; only when that object's isAPICall flag is true does it
 * move startChecklistArea into area and strip client-side properties before returning the tree.
 */
package com.oracle.aconex.data.utils.parser;

import com.oracle.aconex.data.inspection.model.Checklist;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class ChecklistAdapter implements JsonDeserializer<Checklist>, JsonSerializer<Checklist> {
   @Override
   public Checklist deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      // A null element yields a null checklist, and no date conversion happens then.
      Checklist checklist = json != null ? GsonParser.Companion.getInstance().getGsonNullSerializer().fromJson(json, Checklist.class) : null;
      if (checklist != null) {
         // A null or empty dueDate leaves the date null; any other text must match the pattern in
         // getDate or the read fails.
         checklist.setDate(this.getDate(checklist.getDueDate()));
      }

      return checklist;
   }

   @Override
   public JsonElement serialize(Checklist src, Type typeOfSrc, JsonSerializationContext context) {
      JsonObject o = null;
      if (src != null) {
         // If the tree is not a JSON object, for example JsonNull, o stays null and null is
         // returned.
         JsonElement element = GsonParser.Companion.getInstance().getChecklistSerializer().toJsonTree(src);
         if (element instanceof JsonObject) {
            o = (JsonObject)element;
         }

         // For API calls, swap in the start checklist area and strip properties the API does not take.
         if (o != null && o.has("isAPICall") && o.get("isAPICall").getAsBoolean()) {
            this.replaceArea(o);
            this.removeUnwantedProperties(o);
         }
      }

      return o;
   }

   /**
    * The trailing Z is matched as a literal, and the time is read in the UTC time zone. A
    * string that does not fit the pattern throws ParseException unchecked.
    */
   private final Date getDate(String dueDate) {
      try {
         // A new formatter is built on every call because SimpleDateFormat is not thread-safe and
         // so cannot be shared.
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
         format.setTimeZone(TimeZone.getTimeZone("UTC"));
         return dueDate != null && dueDate.length() != 0
               ? format.parse(dueDate) : null;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Removing a key that is absent does nothing, so checklists missing some of these properties
    * pass through unchanged.
    */
   private final void removeUnwantedProperties(JsonObject o) {
      o.remove("originalChecklistAsJson");
      o.remove("areaId");
      o.remove("errorMessage");
      o.remove("isAPICall");
      o.remove("readOnly");
      o.remove("queuRequestStatus");
      o.remove("shared");
      o.remove("lastAccessedViaSearch");
      o.remove("queuRequestStatus");
      o.remove("syncStatus");
      o.remove("timesStamp");
      o.remove("number");
      o.remove("percentCompleted");
      o.remove("photoSyncStatus");
      o.remove("responseOptions");
      o.remove("categoryName");
      o.remove("tempChecklistId");
      o.remove("startChecklistId");
      o.remove("templateId");
      o.remove("templateTitle");
      o.remove("selectedIssueType");
      o.remove("diffData");
   }

   /**
    * If startChecklistArea is absent, get returns null, which JsonObject.add stores as JSON null,
    * so area is sent as null rather than dropped.
    */
   private final void replaceArea(JsonObject o) {
      o.remove("area");
      o.add("area", o.get("startChecklistArea"));
      o.remove("startChecklistArea");
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
