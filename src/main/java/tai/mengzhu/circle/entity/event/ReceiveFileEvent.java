package tai.mengzhu.circle.entity.event;

/** Posted on EventBus for each file received from the sending device; info is one log line. */
public class ReceiveFileEvent {
    private final String info;

    public ReceiveFileEvent(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
