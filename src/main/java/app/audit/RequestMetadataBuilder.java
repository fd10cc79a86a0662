/*
 * Protobuf-lite builder for RequestMetadata messages, whose constructor passes the RequestMetadata
 * default instance to the base builder.
 */
package app.audit;

import com.google.cloud.audit.RequestMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public RequestMetadataBuilder() {
		super( RequestMetadata.DEFAULT_INSTANCE );
	}
}
