package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;

public final class MailMultiValueField2 {

   public   MailMultiValueFieldDto field;



   /**
    * Final and never null; the values chosen for the field.
    */
   public final ArrayList<MailSelectValueDto> selectedValues = new ArrayList<>();

   public  String attribute1;
   public String attribute2;
   public  String attribute3;
   public String attribute4;
}
