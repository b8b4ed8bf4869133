/*
 * Loads a drawable resource, first through g_2.F with the context optionally wrapped in f.c for a
 * given theme. Otherwise it goes through f_2.a_2.a with the given theme or the context's own
 * theme.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.g_2;

import compat.ColorResolver;

import y.f_2;

public final class DrawableResourceLoader
{
  /**
   * Static and volatile, so once a NoClassDefFoundError turns it off, every later call on any
   * thread skips straight to the f_2.a_2.a path at the end of the method.
   */
  public static volatile boolean enabled = true;
  
  public static Drawable loadDrawable(Context paramContext1, Context paramContext2, int paramInt, Resources.Theme paramTheme)
  {
    try
    {
      Object localObject;
      if (enabled)
      {
        localObject = paramContext2;
        if (paramTheme != null) {
          localObject = new f.c(paramContext2, paramTheme);
        }
        return g_2.F((Context)localObject, paramInt);
      }
    }
    catch (NoClassDefFoundError e)
    {
      enabled = false;
    }
    catch (IllegalStateException e)
    {
      // The error is rethrown when both contexts belong to the same package. For a context from
      // another package, ColorResolver.Lookup is used instead.
      if (paramContext1.getPackageName().equals(paramContext2.getPackageName())) {
        throw e;
      }
      return ColorResolver.Lookup.getDrawable(paramContext2, paramInt);
    }
    catch (Resources.NotFoundException e)
    {
      Resources.Theme localTheme;
      if (paramTheme == null) {
        localTheme = paramContext2.getTheme();
      } else {
        localTheme = paramTheme;
      }
      return f_2.a_2.a(paramContext2.getResources(), paramInt, localTheme);
    }
    if (paramTheme == null) {
      return f_2.a_2.a(paramContext2.getResources(), paramInt, paramContext2.getTheme());
    }
    return f_2.a_2.a(paramContext2.getResources(), paramInt, paramTheme);
  }
}
