// Stand-in for Firebase transport's Priority enum.
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
