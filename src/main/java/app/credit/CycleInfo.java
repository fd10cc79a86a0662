package app.credit;

/**
 * Billing-cycle information of a bills payload; the parser builds it without fields.
 */
public final class CycleInfo {
}
