/*
 * Protobuf-lite builder for AuthorizationInfo, seeded with its default instance and typed through
 * AuthorizationInfoOrBuilder.
 */
package app.audit;

import com.google.cloud.audit.AuthorizationInfo;
import com.google.protobuf.GeneratedMessageLite;

public final class AuthorizationInfoBuilder extends GeneratedMessageLite.Builder implements AuthorizationInfoOrBuilder {

	public AuthorizationInfoBuilder() {
		super( AuthorizationInfo.DEFAULT_INSTANCE );
	}
}
