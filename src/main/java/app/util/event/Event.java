package app.util.event;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class Event<T> {

    /**
     * EventObserver flips this once, so the content is delivered at most once.
     */
    public boolean hasBeenHandled = false;

    public final T content;

    public Event(T content) {
        this.content = content;
    }

}
