/*
 * Protobuf-lite builder for AuthenticationInfo messages; the no-argument constructor hands the
 * AuthenticationInfo default instance to the base builder.
 */
package app.audit;

import com.google.cloud.audit.AuthenticationInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuthenticationInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public AuthenticationInfoBuilder() {
		super( AuthenticationInfo.DEFAULT_INSTANCE );
	}
}
