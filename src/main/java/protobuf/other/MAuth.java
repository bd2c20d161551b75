/*
 * Holds an extension registration hook that adds nothing, and cannot be instantiated.
 */
package protobuf.other;

import com.google.protobuf.ExtensionRegistryLite;

public final class MAuth {
	private MAuth() {}
	public static void registerAllExtensions(
			ExtensionRegistryLite registry) {
	}
}
