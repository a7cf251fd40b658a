/*
 * Holds one letter string that starts as "A" and becomes null only if setLetter(null) is called.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class LetterDto {
   private String letter;

   public LetterDto() {
      this.letter = "A";
   }

   public final String getLetter() {
      return this.letter;
   }

   public final void setLetter(String letter) {
      this.letter = letter;
   }
}
