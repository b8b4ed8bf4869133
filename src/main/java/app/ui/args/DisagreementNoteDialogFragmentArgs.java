/*
 * Rebuilds a dialog's navigation arguments from a Bundle into a map holding one required String,
 * "requester", and gives that map value equality, hashing and a text form. fromBundle checks the
 * bundle and fills the map; getRequester reads it back, and equals, hashCode and toString each go
 * through getRequester.
 */
package app.ui.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class DisagreementNoteDialogFragmentArgs implements NavArgs {
   /**
    * Keyed by argument name and filled only by fromBundle, so a default-constructed instance has
    * no "requester" and getRequester returns null.
    */
   public final HashMap arguments = new HashMap();

   public DisagreementNoteDialogFragmentArgs() {
   }

   public static DisagreementNoteDialogFragmentArgs fromBundle(Bundle bundle) {
      DisagreementNoteDialogFragmentArgs args = new DisagreementNoteDialogFragmentArgs();
      // Set before any read so the bundle unmarshals its contents with the class loader that
      // loaded this class.
      bundle.setClassLoader(DisagreementNoteDialogFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("requester")) {
         String requester = bundle.getString("requester");
         if(requester != null) {
            args.arguments.put("requester", requester);
         } else {
            throw new IllegalArgumentException("Argument \"requester\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"requester\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @Override
   public boolean equals(Object object) {
      boolean equal = true;
      boolean result = true;
      if(this == object) {
         return true;
      } else {
         if(object != null && this.getClass() == object.getClass()) {
            DisagreementNoteDialogFragmentArgs other = (DisagreementNoteDialogFragmentArgs)object;
            // Key presence is compared first, so a map holding "requester" never equals one
            // without it, whatever the values.
            if(this.arguments.containsKey("requester") != other.arguments.containsKey("requester")) {
               equal = false;
            } else if(this.getRequester() != null) {
               equal = this.getRequester().equals(other.getRequester());
            } else if(other.getRequester() != null) {
               equal = false;
            }

            result = equal;
         } else {
            result = false;
         }

         return result;
      }
   }

   public String getRequester() {
      return (String)this.arguments.get("requester");
   }

   @Override
   public int hashCode() {
      int requesterHash;
      if(this.getRequester() != null) {
         requesterHash = this.getRequester().hashCode();
      } else {
         requesterHash = 0;
      }

      // With no requester the hash is 31; with "abc" (hash 96354) it is 96385.
      return requesterHash + 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DisagreementNoteDialogFragmentArgs{");
      builder.append("requester=");
      builder.append(this.getRequester());
      builder.append("}");
      return builder.toString();
   }
}
