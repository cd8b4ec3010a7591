/*
 * Delivers an event's content to the callback once, however many times the same Event is observed.
 */
package app.util.event;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer {
    public final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object value) {
        Event event = (Event) value;
        if (event != null) {
            Object content;
            // A handled event passes nothing. The first delivery marks the event handled even when
            // its content is null, and null content never reaches the callback.
            if (event.hasBeenHandled) {
                content = null;
            } else {
                event.hasBeenHandled = true;
                content = event.content;
            }
            if (content != null) {
                this.onEventUnhandledContent.invoke((T) content);
            }
        }

    }
}
