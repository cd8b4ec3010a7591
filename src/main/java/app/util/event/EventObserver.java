package app.util.event;

import e.o.o;

import kotlin.Unit;
import f.l.a.l;
import f.l.b.f_2;

public final class EventObserver<T> implements o {
    public final l<T, Unit> onEventUnhandledContent;

    public EventObserver(l<? super T, Unit> onEventUnhandledContent) {
        f_2.e(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (l<T, Unit>) onEventUnhandledContent;
    }

    /**
     * The first call marks the event handled, so later calls with the same event deliver nothing.
     * Null events are skipped, and null content is marked handled but never delivered.
     */
    @Override
    public void c(Object value) {
        Event event = (Event) value;
        if (event != null) {
            Object content;
            if (event.hasBeenHandled) {
                content = null;
            } else {
                event.hasBeenHandled = true;
                content = event.content;
            }
            if (content != null) {
                this.onEventUnhandledContent.f((T) content);
            }
        }

    }
}
