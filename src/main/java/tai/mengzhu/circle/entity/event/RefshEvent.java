/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package tai.mengzhu.circle.entity.event;

public class RefshEvent {
}
