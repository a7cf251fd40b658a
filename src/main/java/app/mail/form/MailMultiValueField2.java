package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;

import java.util.ArrayList;

public final class MailMultiValueField2 {

   public   MailMultiValueFieldDto field;



   /**
    * Final and never null, but raw, so element types are unchecked.
    */
   public final ArrayList  values = new ArrayList();

   public  String key;
   public String label;
   public  String value;
   public String name;
}
