/*
 * Typed list operations over the OsList this object is built with. The element kind is chosen once
 * by the constructor's kind argument and stored in d. Every method switches on d: 0 handles
 * Decimal128, 1 handles numbers stored as float, and any other value handles RealmAny, whose
 * values pass through p_2.c before they are written.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class s_2 extends m.b_2 {
   /**
    * Kind selector fixed at construction; 2 is named in the switches, but any value other than 0
    * or 1 falls into the same RealmAny branch.
    */
   public final int d;

   public s_2(BaseRealm realm, OsList osList, Class clazz, int kind) {
      super(realm, osList, clazz);
      this.d = kind;
   }

   @Override
   public final void e(Object value) {
      // Accepts null for every kind; otherwise it throws IllegalArgumentException naming the
      // acceptable and the actual class. For kind 1 any Number passes, such as an Integer 3, which
      // the write methods then store as 3.0f.
      switch (this.d) {
         case 0:
            if (value != null && !(value instanceof Decimal128)) {
               throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.Decimal128", value.getClass().getName()));
            }

            return;
         case 1:
            if (value != null && !(value instanceof Number)) {
               throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
            }

            return;
         default:

            if (value != null && !(value instanceof RealmAny)) {
               throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", value.getClass().getName()));
            }
      }
   }

   @Override
   public final boolean f() {
      return false;
   }

   @Override
   public final Object g(int index) {
      switch(this.d) {
      case 0:
         return (Decimal128) ((OsList)this.b).u(index);

      case 1:
         // Kind 1 reads back as a Float even when the value written was another Number type.
         return (Float) ((OsList)this.b).u(index);

      case 2:
         default:
            Object value = ((OsList)this.b).u(index);
            NativeRealmAny nativeRealmAny = (NativeRealmAny)value;
            // A missing native value is replaced by an empty NativeRealmAny, so a RealmAny object
            // is still returned rather than null.
            if(nativeRealmAny == null) {
               nativeRealmAny = new NativeRealmAny();
            }

            return new RealmAny(n1_2.c((BaseRealm)this.a, nativeRealmAny));
      }
   }

   @Override
   public final void k(int index, Object value) {
      switch(this.d) {
      case 0:
         ((OsList)this.b).y(index, (Decimal128)value);
         break;

      case 1:
         ((OsList)this.b).A(index, ((Number)value).floatValue());
         break;

      case 2:
      default:
         // this.d(index) runs before the RealmAny is converted and written at that index; kinds 0
         // and 1 skip this call.
         this.d(index);
         RealmAny anyValue = (RealmAny)value;
         anyValue = p_2.c((BaseRealm)this.a, anyValue);
         ((OsList)this.b).E(index, anyValue.a());
      }

   }

   @Override
   public final void c(Object value) {
      switch(this.d) {
      case 0:
         ((OsList)this.b).d((Decimal128)value);
         break;

      case 1:
         ((OsList)this.b).f(((Number)value).floatValue());
         break;

      case 2:
      default:
         RealmAny the_value = (RealmAny)value;
         the_value = p_2.c((BaseRealm)this.a, the_value);
         ((OsList)this.b).j(the_value.a());
      }

   }

   @Override
   public final void m(int index, Object value) {
      switch(this.d) {
      case 0:
         ((OsList)this.b).P(index, (Decimal128)value);
         break;

      case 1:
         ((OsList)this.b).R(index, ((Number)value).floatValue());
         break;

      case 2:
      default:
         RealmAny anyType = (RealmAny)value;
         anyType = p_2.c((BaseRealm)this.a, anyType);
         ((OsList)this.b).V(index, anyType.a());
      }
   }
}
