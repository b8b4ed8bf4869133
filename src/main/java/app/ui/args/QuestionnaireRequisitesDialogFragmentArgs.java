/*
 * Turns a dialog's navigation Bundle into a map holding two required, non-null arguments: the
 * String "requester" and a QuestionnaireRequisitesInfo under "info". fromBundle checks and copies
 * them in that order, so a bundle missing both fails on "requester" first. The typed getters read
 * the map back, and equals, hashCode and toString are built on those getters, so two instances
 * match only when both values match.
 */
package app.ui.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class QuestionnaireRequisitesDialogFragmentArgs implements NavArgs {
   /**
    * Filled only by fromBundle; the getters return null for any key it lacks.
    */
   public final HashMap arguments = new HashMap();

   public QuestionnaireRequisitesDialogFragmentArgs() {
   }

   public static QuestionnaireRequisitesDialogFragmentArgs fromBundle(Bundle bundle) {
      QuestionnaireRequisitesDialogFragmentArgs args = new QuestionnaireRequisitesDialogFragmentArgs();
      bundle.setClassLoader(QuestionnaireRequisitesDialogFragmentArgs.class.getClassLoader());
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

      if(bundle.containsKey("info")) {
         // The type check runs on each call and throws UnsupportedOperationException only if
         // QuestionnaireRequisitesInfo implements neither Parcelable nor Serializable.
         if(!Parcelable.class.isAssignableFrom(QuestionnaireRequisitesInfo.class) && !Serializable.class.isAssignableFrom(QuestionnaireRequisitesInfo.class)) {
            throw new UnsupportedOperationException(QuestionnaireRequisitesInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // bundle.get returns an untyped value, so the cast throws ClassCastException if something
         // of another type was stored under "info".
         QuestionnaireRequisitesInfo info = (QuestionnaireRequisitesInfo)bundle.get("info");
         if(info != null) {
            args.arguments.put("info", info);
         } else {
            throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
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
            QuestionnaireRequisitesDialogFragmentArgs other = (QuestionnaireRequisitesDialogFragmentArgs)object;
            if(this.arguments.containsKey("requester") != other.arguments.containsKey("requester")) {
               equal = false;
            } else if(this.getRequester() != null) {
               equal = this.getRequester().equals(other.getRequester());
            } else if(other.getRequester() != null) {
               equal = false;
            }

            result = equal;
            // Info is compared only once the requesters match; a requester mismatch returns false
            // without looking at info.
            if(equal) {
               equal = this.arguments.containsKey("info");
               boolean otherHasInfo = other.arguments.containsKey("info");
               // Starts false and becomes true only when both sides agree on whether "info" is
               // present and the values are equal or both null.
               result = false;
               if(equal == otherHasInfo) {
                  if(this.getInfo() != null) {
                     result = this.getInfo().equals(other.getInfo());
                  } else {
                     result = other.getInfo() == null;
                  }
               }
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   public QuestionnaireRequisitesInfo getInfo() {
      return (QuestionnaireRequisitesInfo)this.arguments.get("info");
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

      int infoHash;
      if(this.getInfo() != null) {
         infoHash = this.getInfo().hashCode();
      } else {
         infoHash = 0;
      }

      // Combines both hashes as (requester + 31) * 31 + info; with neither set this gives 961, and
      // with requester "abc" (hash 96354) and no info it gives 96385 * 31 = 2987935.
      return (requesterHash + 31) * 31 + infoHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("QuestionnaireRequisitesDialogFragmentArgs{");
      builder.append("requester=");
      builder.append(this.getRequester());
      builder.append(", info=");
      // A missing value prints as null, e.g.
      // QuestionnaireRequisitesDialogFragmentArgs{requester=abc, info=null}.
      builder.append(this.getInfo());
      builder.append("}");
      return builder.toString();
   }
}
