/*
 * Wraps one required Drawable as a resource. get returns a new Drawable from its constant state
 * when there is one, and otherwise the held instance.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.glide.resource.Preparable;
import app.glide.resource.Resource2;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable>
  implements Resource2, Preparable
{
  public final T drawable;
  
  public DrawableResource(T paramT)
  {
    Objects.requireNonNull(paramT, "Argument must not be null");
    drawable = paramT;
  }
  
  @Override
  public final Object get()
  {
    Drawable.ConstantState localConstantState = drawable.getConstantState();
    if (localConstantState == null) {
      // Without a constant state nothing can be cloned, so every caller shares this one instance.
      return drawable;
    }
    return localConstantState.newDrawable();
  }
}
