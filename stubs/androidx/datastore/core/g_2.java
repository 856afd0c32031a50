// Stand-in for androidx DataStore under its shrunk name: a store kept in one file.
package androidx.datastore.core;

import java.io.File;

public class g_2 {

    public final File file;

    public g_2(File file) {
        this.file = file;
    }
}
