/*
 * Protobuf-lite builder for AuditLog messages, seeded with the AuditLog default instance as its
 * prototype.
 */
package app.audit;

import com.google.cloud.audit.AuditLog;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuditLogBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public AuditLogBuilder() {
		super( AuditLog.DEFAULT_INSTANCE );
	}
}
