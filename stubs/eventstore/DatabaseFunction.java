// Stand-in for Firebase transport's SQLiteEventStore.Function.
package eventstore;

public interface DatabaseFunction {
    Object applyToDatabase(Object database);
}
