/*
 * Defines the mail form's events as nested subclasses of one abstract base. Each event carries one
 * action or signal's data in final public fields. Events without fields are recognized by class;
 * Sync, Reload, Close, Finish, ClearAll and Attach also expose a shared static instance, though
 * their implicit public constructors still allow more. Payloads such as lists, Bundles, Pairs and
 * DTOs are stored as given, not copied.
 */
package app.mail.form;

import android.os.Bundle;

import com.oracle.aconex.domain.mail.dtos.AttachmentsDto;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto;
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto;
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto;

import app.common.RecipientType;
import kotlin.Pair;
import kotlin.Triple;

import java.util.List;

public abstract class MailFormEvent {

   public static final class Name extends MailFormEvent {

      /**
       * The error argument is stored in the hint field and fieldValue in value, so a reader of
       * hint gets whatever the caller passed as error.
       */
      public Name(String name, boolean required, String fieldValue,String error) {

         this.name = name;
         this.required = required;
         this.value = fieldValue;
         this.hint = error;
      }

      final public String name;
      final public boolean required;
      final public String value;
      final public String hint;
   }

   public static final class Location extends MailFormEvent {
      public Location(String url) {
         this.url = url ;
      }

      final public String url;



   }



   public static final class Upload extends MailFormEvent {



      /**
       * length comes first among the arguments but is stored in its own long field, so values
       * beyond the int range fit.
       */
      public Upload(long length,String fileName, String location, String type) {
         this.fileName = fileName;
         this.location = location;
         this.type = type;
         this.length = length;
      }

      final public String fileName;
      final public String location;
      final public String type;

      final public long length;
   }

   public static final class Extra extends MailFormEvent {
      /**
       * Keeps the Bundle reference itself, so changes made to that Bundle after construction are
       * visible through extras.
       */
      public Extra(Bundle extras) {
         this.extras = extras ;
      }

      final public Bundle extras;



   }


   public static final class Delete extends MailFormEvent {
      /**
       * Delete carries an id while Delete2 carries a key, so handlers must match on the exact
       * class to know which field to read.
       */
      public Delete(String id) {
         this.id = id;
      }

      final public String id;

   }

   public static final class Rename extends MailFormEvent {
      public Rename(String name) {
         this.name = name ;
      }

      final public String name;



   }

   public static final class Sync extends MailFormEvent {
      /**
       * A shared instance. Reference comparison with it only succeeds when senders use this
       * instance rather than new Sync().
       */
      final static public Sync instance = new Sync();

   }

   public static final class Refresh extends MailFormEvent {

   }

   public static final class Save extends MailFormEvent {

   }

   public static final class PopulateValues extends MailFormEvent {
      public PopulateValues(Pair<String, ? extends List<MailSelectValueDto>> valuesMap ) {
         // The double cast through raw Pair turns the wildcard list type into
         // List<MailSelectValueDto> with no runtime check of the elements. The Pair itself is
         // kept, not rebuilt.
         this.valuesMap = (Pair<String, List<MailSelectValueDto>>) (Pair) valuesMap;
      }

      final public Pair<String, List<MailSelectValueDto>>  valuesMap ;
   }

   public static final class PopulateFieldValues extends MailFormEvent {
      public PopulateFieldValues(Pair<MailMultiValueFieldDto, ? extends List<MailSelectValueDto>> fieldValues ) {
         // Uses the same unchecked widening as PopulateValues, here for a field DTO paired with
         // its values.
         this.fieldValues = (Pair<MailMultiValueFieldDto, List<MailSelectValueDto>>) (Pair) fieldValues;
      }

      final public Pair<MailMultiValueFieldDto, List<MailSelectValueDto>>  fieldValues ;
   }

   public static final class Delete2 extends MailFormEvent {
      public Delete2(String key) {
         this.key = key;
      }

      final public String key ;

   }

   public static final class ToggleEnabled extends MailFormEvent {

      public ToggleEnabled(boolean enabled) {
         this.enabled = enabled ;
      }

      /**
       * The no-argument form is equivalent to ToggleEnabled(false); PopulateContacts, Busy and
       * ToggleAttachments use the same false default.
       */
      public ToggleEnabled() {

         this.enabled = false;
      }

      final public boolean enabled ;

   }


   public static final class PopulateContacts extends MailFormEvent {

      public PopulateContacts(boolean visible ) {
         this.visible = visible;
      }

      public PopulateContacts() {
         this.visible = false;
      }


      final public boolean visible ;


   }

   public static final class Reload extends MailFormEvent {
      final static public Reload instance = new Reload();

   }


   public static final class Hide extends MailFormEvent {


   }

   public static final class Close extends MailFormEvent {
      final static public Close instance = new Close();

   }

   public static final class Confirm extends MailFormEvent {


   }

   public static final class Discard extends MailFormEvent {


   }

   public static final class Submit extends MailFormEvent {





   }

   public static final class SelectField extends MailFormEvent {
      public SelectField(SelectedFormRestrictedFieldDto field ) {
         this.field = field;

      }

      final public SelectedFormRestrictedFieldDto field;

   }

   public static final class Text extends MailFormEvent {
      public Text(String text) {
         this.text = text;
      }

      final public String text;

   }

   public static final class Filter extends MailFormEvent {
      public Filter(String query) {
         this.query = query;
      }

      final public String query;

   }

   public static final class SelectRecipients extends MailFormEvent {
      public SelectRecipients(List<MailSelectValueDto> recipients) {
         this.recipients = recipients;
      }
      final public List<MailSelectValueDto> recipients;

   }


   public static final class Navigate extends MailFormEvent {
      /**
       * The key and the long timestamp are stored as passed, with no validation of either.
       */
      public Navigate(String key, long timestamp) {
         this.key = key;
         this.timestamp = timestamp;
      }

      final public long timestamp;
      final public String key;

   }

   public static final class Open extends MailFormEvent {


   }

   public static final class LaunchFields extends MailFormEvent {


   }

   public static final class Reset extends MailFormEvent {


   }

   public static final class Finish extends MailFormEvent {
      final static public Finish instance = new Finish();

   }

   public static final class ClearAll extends MailFormEvent {
      final static public ClearAll instance = new ClearAll();

   }

   public static final class Busy extends MailFormEvent {


      public Busy(boolean loading) {
         this.loading = loading;
      }

      public Busy() {

          this.loading = false;
      }

      final public boolean loading;

   }

   public static final class SetSubject extends MailFormEvent {
      /**
       * Carries the new subject text. SetBody does the same for the body.
       */
      public SetSubject(String subject) {
         this.subject = subject;
      }
      final public String subject;
   }

   public static final class ShowPair extends MailFormEvent {
      /**
       * The Triple is stored in a field named pair, and its three String components are kept as
       * given.
       */
      public ShowPair(Triple<String, String, String> entry) {
         this.pair = entry;
      }
      final public  Triple<String, String, String> pair;
   }

   public static final class SetFlag extends MailFormEvent {
      public SetFlag(boolean isLoaded) {
         this.isLoaded = isLoaded;
      }

      final public boolean isLoaded;
   }

   public static final class SetRecipients extends MailFormEvent {
      /**
       * The recipients DTO and the two flags are stored independently, and recipients is not
       * checked for null.
       */
      public SetRecipients(SelectedRecipientsDto recipients, boolean hasChanges, boolean state) {
         this.recipients = recipients;
         this.hasChanges = hasChanges;
         this.state = state;
      }

      final public SelectedRecipientsDto recipients;
      final public boolean hasChanges;
      final public boolean state;

   }


   public static final class SelectProject extends MailFormEvent {
      public SelectProject(ProjectDirectoryDto project) {
         this.project = project;
      }
      final public ProjectDirectoryDto project;
   }



   public static final class SelectRestriction extends MailFormEvent {
      public SelectRestriction(MailFormRestrictedFieldSelectionDto selection) {
         this.selection = selection;
      }
      final public MailFormRestrictedFieldSelectionDto selection;
   }

   public static final class SelectDirectory extends MailFormEvent {
      /**
       * Stores the directory together with the RecipientType passed as listener.
       */
      public SelectDirectory(DirectoryDto directory, RecipientType listener) {
         this.directory = directory;
         this.listener = listener;
      }
      final public DirectoryDto directory;
      final public RecipientType listener;
   }

   public static final class ToggleAttachments extends MailFormEvent {
      public ToggleAttachments(boolean choices) {
         this.choices = choices;
      }

      public ToggleAttachments() {

          this.choices = false;
      }

      final public boolean choices;
   }

   public static final class AddAttachments extends MailFormEvent {
      public AddAttachments(AttachmentsDto attachments) {
         this.attachments = attachments;
      }


      final public AttachmentsDto attachments;
   }

   public static final class RemoveFile extends MailFormEvent {
      /**
       * Identifies the file to remove only by its String id.
       */
      public RemoveFile(String fileId) {
         this.fileId = fileId;
      }
      final public String fileId;
   }

   public static final class Attach extends MailFormEvent {
      final static public Attach instance = new Attach();

   }
   /** Signals with no fields, matched with instanceof. */
   public static final class Cancel extends MailFormEvent {
   }

   public static final class CloseClicked extends MailFormEvent {
   }

   public static final class LoadSelectFields extends MailFormEvent {
   }

   public static final class Search2 extends MailFormEvent {
   }

   public static final class Retry extends MailFormEvent {
   }

   /** The extras the compose screen was opened with. */
   public static final class OpenBundle extends MailFormEvent {
      /**
       * Holds the same kind of Bundle payload as Extra, but the two are distinct classes, so a
       * handler that checks for one will not match the other.
       */
      public OpenBundle(android.os.Bundle extras) {
         this.extras = extras;
      }
      final public android.os.Bundle extras;
   }

   public static final class OpenUrl extends MailFormEvent {
      /**
       * Same payload as Location: a handler must test for each class separately.
       */
      public OpenUrl(String url) {
         this.url = url;
      }
      final public String url;
   }

   /** Opens the project directory for the recipient type (typeTo, typeCc or typeBcc). */
   public static final class Query extends MailFormEvent {
      /**
       * Carries only the given text string, stored as passed.
       */
      public Query(String text) {
         this.text = text;
      }
      final public String text;
   }

   public static final class SetBody extends MailFormEvent {
      public SetBody(String body) {
         this.body = body;
      }
      final public String body;
   }

   public static final class ToggleSelected extends MailFormEvent {
      public ToggleSelected(boolean selected) {
         this.selected = selected;
      }
      final public boolean selected;
   }

   /** A form field's new value: the value, whether it is focused, the field id and its kind. */
   public static final class UpdateField extends MailFormEvent {
      /**
       * Each argument goes to the field of the same name; the boolean is the required flag.
       */
      public UpdateField(String hint, boolean required, String name, String value) {
         this.hint = hint;
         this.required = required;
         this.name = name;
         this.value = value;
      }
      final public String hint;
      final public boolean required;
      final public String name;
      final public String value;
   }
}
