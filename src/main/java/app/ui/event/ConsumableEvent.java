package app.ui.event;

public final class ConsumableEvent<T> {
   public final T content;
   public boolean consumed;

   public ConsumableEvent(Object content) {
      this.content = (T) content;
   }

   // Returns the content on the first call only; later calls return null.
   public final T consume() {
      // Null content also returns null, so it cannot be told apart from an already consumed event.
      Object result = null;
      if(!this.consumed) {
         this.consumed = true;
         result = this.content;
      }

      return (T) result;
   }

   public final T getContentIfNotHandled() {
      return consume();
   }
}
