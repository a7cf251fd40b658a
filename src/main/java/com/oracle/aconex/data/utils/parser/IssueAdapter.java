/*
 * Gson adapter for Issue. Reading delegates to GsonParser's null-serializing Gson, and writing
 * returns the tree the issue builds itself through getIssueToUpload, so the upload shape is set by
 * Issue, not here. Null input gives null either way.
 */
package com.oracle.aconex.data.utils.parser;

import com.oracle.aconex.data.issues.issuesmodel.Issue;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class IssueAdapter implements JsonDeserializer<Issue>, JsonSerializer<Issue> {
   @Override
   public Issue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      return json != null ? GsonParser.Companion.getInstance().getGsonNullSerializer().fromJson(json, Issue.class) : null;
   }

   @Override
   public JsonElement serialize(Issue src, Type typeOfSrc, JsonSerializationContext context) {
      return src != null ? src.getIssueToUpload() : null;
   }
}
