/*
 * Turns an input object into a resource according to kind: kind 0 wraps a Drawable in a
 * DrawableResourceImpl of kind 0, and any other kind wraps a File in an n4.a_2. The b check
 * accepts any input and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.glide.resource.Resource2;

import b4.f_2;

import java.io.File;

public final class DrawableDecoder
  implements f_2
{
  // 0: drawable input, any other value: file input
  public final int kind;
  
  public DrawableDecoder(int paramInt)
  {
    kind = paramInt;
  }
  
  @Override
  public final Resource2 a(Object paramObject, int paramInt1, int paramInt2, b4.e_2 paramOptions)
  {
    switch (kind)
    {
    case 0:
      {
        Drawable drawable = (Drawable)paramObject;
        // A null drawable yields no resource, since the wrapper's constructor rejects null.
        if (drawable != null) {
          return new DrawableResourceImpl(drawable, 0);
        }
        return null;
      }
    default:
      {
        File file = (File)paramObject;
        return new n4.a_2(file);
      }
    }
  }
  
  @Override
  public final boolean b(Object paramObject, b4.e_2 paramOptions)
  {
    return true;
  }
}
