package app.stats;

/**
 * Options a StatsEventSink is built with; the sink keeps none of them.
 */
public final class StatsOptions {
}
