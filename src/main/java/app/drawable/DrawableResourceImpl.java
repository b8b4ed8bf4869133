/*
 * Adds per-kind behaviour for a plain Drawable (kind 0) or an o4.c: preparing its bitmap before
 * drawing, estimating its size, reporting its class and releasing it. Kind 0 keeps release a
 * no-op, while any other kind stops the o4.c and clears the state held by its loader.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceImpl
  extends DrawableResource
{
  // 0: plain drawable, any other value: o4.c drawable
  public final int kind;
  
  @Override
  public final void prepare()
  {
    switch (kind)
    {
    case 1: 
      ((o4.c)drawable).b().prepareToDraw();
      return;
    default: 
      {
        // The default branch checks the type at run time: a BitmapDrawable or an o4.c has its
        // bitmap prepared, and any other drawable is left alone.
        Object localObject = drawable;
        Bitmap bitmap;
        if (localObject instanceof BitmapDrawable)
        {
          bitmap = ((BitmapDrawable)localObject).getBitmap();
        }
        else
        {
          if (!(localObject instanceof o4.c)) {
            return;
          }
          bitmap = ((o4.c)localObject).b();
        }
        bitmap.prepareToDraw();
        return;
      }
    }
  }
  
  @Override
  public final int sizeInBytes()
  {
    switch (kind)
    {
    case 0: 
      {
        Drawable localObject = drawable;
        // Assumes four bytes per pixel, clamped to at least 1. A 100 by 50 drawable gives 20000,
        // while a width of -1 with a height of 50 gives -200 and so returns 1.
        return Math.max(1, localObject.getIntrinsicWidth() * localObject.getIntrinsicHeight() * 4);
      }
    default: 
      {
        o4.e_2 loader = ((o4.c)drawable).j.a;
        return loader.a.f() + loader.o;
      }
    }
  }
  
  @Override
  public final Class resourceClass()
  {
    switch (kind)
    {
    case 0: 
      return drawable.getClass();
    default: 
      return o4.c.class;
    }
  }
  
  @Override
  public final void release()
  {
    switch (kind)
    {
    case 0: 
      return;
    default: 
      {
        ((o4.c)drawable).stop();
        o4.c localC = (o4.c)drawable;
        localC.m = true;
        // Each held frame reference below is handed over and then set to null, so repeated release
        // calls skip what is already gone.
        o4.e_2 loader = localC.j.a;
        loader.c_3.clear();
        Bitmap firstFrame = loader.l;
        if (firstFrame != null)
        {
          loader.e.e(firstFrame);
          loader.l = null;
        }
        loader.f = false;
        o4.e_2.a_2 current = loader.i;
        if (current != null)
        {
          loader.d.o(current);
          loader.i = null;
        }
        o4.e_2.a_2 next = loader.k;
        if (next != null)
        {
          loader.d.o(next);
          loader.k = null;
        }
        o4.e_2.a_2 pending = loader.n;
        if (pending != null)
        {
          loader.d.o(pending);
          loader.n = null;
        }
        loader.a.clear();
        loader.j = true;
        return;
      }
    }
  }
  
  public DrawableResourceImpl(Drawable paramDrawable, int paramInt)
  {
    super(paramDrawable);
    kind = paramInt;
  }
}
