// Stand-in for Firebase transport's Priority.
package priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
