/*
 * Keeps a single static SparseArray that any code can read or fill.
 */
package app.cache;

import android.util.SparseArray;

public abstract class ViewCache {

    public final static SparseArray cache = new SparseArray();

}
