// Stand-in for the Flutter engine's activity plugin binding; androidx.appcompat.widget.y3_2 is the
// one the host hands in (its field a is the activity).
package app.activity;

public interface ActivityBinding {
}
