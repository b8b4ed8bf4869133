/*
 * Serves several callback interfaces from one class, with kind choosing the branch in d and k and
 * the two stored objects cast to whatever that branch needs. The tab and e callbacks ignore kind:
 * one titles a tab from a list of QuestionnaireDetailsTab, and the other passes each value to both
 * stored listeners in order.
 */
package app.map;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsFragment;
import com.app.microleasing.ui.model.QuestionnaireDetailsTab;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.material.tabs.TabLayout;

import d9.l_2;
import d9.y_2;

import j5.h_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import t6.g_2;

public final class QuestionnaireCallbacks
  implements n6.b_2.c, com.google.android.material.tabs.c.b_2, l5.a_2.a_3, x8.a_2.a_3, t6.a_2
{
  // selects which of the callbacks below this instance serves
  public final int kind;
  public final Object first1;
  public final Object second2;
  
  public QuestionnaireCallbacks(Object paramObject1, Object paramObject2, int paramInt)
  {
    kind = paramInt;
    first1 = paramObject1;
    second2 = paramObject2;
  }
  
  @Override
  public final void a(TabLayout.f_2 paramF, int paramInt)
  {
    Fragment fragment = (QuestionnaireDetailsFragment)first1;
    List list = (List)second2;
    // The tab position indexes the list, and that entry's titleRes string is resolved through the
    // fragment's k0().
    paramF.b(fragment.k0().getString(((QuestionnaireDetailsTab)list.get(paramInt)).titleRes));
  }
  
  @Override
  public final Object d()
  {
    switch (kind)
    {
    case 2:
      {
        h_2 localUploader = (h_2)first1;
        Iterable paramList = (Iterable)second2;
        localUploader.c.j(paramList);
        return null;
      }
    default:
      {
        h_2 localUploader = (h_2)first1;
        Map counts = (Map)second2;
        for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet()) {
          // Each entry's Integer value and String key are passed along with INVALID_PAYLOD, so an
          // entry x mapped to 3 becomes i.d(3, INVALID_PAYLOD, x).
          localUploader.i.d(((Integer)entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String)entry.getKey());
        }
        return null;
      }
    }
  }
  
  @Override
  public final Object k(g_2 paramTask)
  {
    switch (kind)
    {
    case 5:
      {
        Context paramContext = (Context)first1;
        Intent localIntent = (Intent)second2;
        // A follow-up task is chained only when z5.d_2.a() is true and the task result equals 402;
        // otherwise the original task is returned.
        return z5.d_2.a() && ((Integer)paramTask.m()).intValue() == 402 ? l_2.a(paramContext, localIntent).j(d9.h_2.m, f0.a_2.C) : paramTask;
      }
    default:
      {
        y_2 localRequests = (y_2)first1;
        String localKey = (String)second2;
        // Removing the key while holding first1's lock serializes it with other code that
        // synchronizes on the same object.
        synchronized (localRequests)
        {
          localRequests.b.remove(localKey);
          return paramTask;
        }
      }
    }
  }
  
  @Override
  public final void e(x8.b_2 paramB)
  {
    ((x8.a_2.a_3)first1).e(paramB);
    ((x8.a_2.a_3)second2).e(paramB);
  }
}
