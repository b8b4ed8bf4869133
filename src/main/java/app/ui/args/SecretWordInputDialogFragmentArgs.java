/*
 * Holds one required, non-null String navigation argument, "requester", which fromBundle reads out
 * of a Bundle into a name-keyed map. getRequester reads the map, and equals, hashCode and toString
 * compare, hash and print through it, so equality means the same requester or both missing.
 */
package app.ui.args;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SecretWordInputDialogFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public SecretWordInputDialogFragmentArgs() {
   }

   public static SecretWordInputDialogFragmentArgs fromBundle(Bundle bundle) {
      SecretWordInputDialogFragmentArgs args = new SecretWordInputDialogFragmentArgs();
      // Done before reading so bundle contents unmarshal with the class loader that loaded this
      // class.
      bundle.setClassLoader(SecretWordInputDialogFragmentArgs.class.getClassLoader());
      // A missing key and a key mapped to null both throw IllegalArgumentException, so a returned
      // instance always holds a non-null requester.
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
            SecretWordInputDialogFragmentArgs other = (SecretWordInputDialogFragmentArgs)object;
            // Presence is compared before values, so having the key and lacking it never count as
            // equal.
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
      // An instance without requester hashes to 31, and requester "x" (hash 120) hashes to 151.
      return (this.getRequester() != null?this.getRequester().hashCode():0) + 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SecretWordInputDialogFragmentArgs{");
      builder.append("requester=");
      builder.append(this.getRequester());
      builder.append("}");
      return builder.toString();
   }
}
