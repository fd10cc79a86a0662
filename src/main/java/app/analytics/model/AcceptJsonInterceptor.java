package app.analytics.model;

/**
 * Marks the models that carry server analytics; it declares no members.
 */
public interface AcceptJsonInterceptor extends analytics.Instrumentable {
}
