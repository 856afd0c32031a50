/*
 * Implements zze and declares no members of its own.
 */
package app.stats;

import com.google.android.gms.internal.stats.zze;

public final class StatsEventSink implements zze
{

    /**
     * The options argument is accepted but not stored.
     */
    public StatsEventSink(StatsOptions options) {}
}
