package app.schedule.adapter;

/**
 * Kept by each offer row; the row holds nothing in it yet.
 */
public final class ItemHelper {
}
