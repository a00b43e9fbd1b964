// Stand-in for Firebase transport's EventStoreConfig: only the members this project's code reads.
package eventstore;

public class StoreConfig {
    public int loadBatchSize = 200;
}
