/*
 * Marker type for AuthorizationInfoBuilder, declaring nothing beyond MessageLiteOrBuilder.
 */
package app.audit;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AuthorizationInfoOrBuilder extends MessageLiteOrBuilder {
}
