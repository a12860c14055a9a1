/*
 * Converts an object to a byte array and back with Java's built-in object serialization, holding
 * everything in memory.
 */
package selim.wands;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Serializer {

	public static byte[] serialize(Object obj) throws IOException {
		try(ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
			try(ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				// The object graph must be Serializable, or writeObject throws
				// NotSerializableException.
				out.writeObject(obj);
			}
			// The bytes are read only after the inner stream is closed, so the ObjectOutputStream
			// has flushed its buffered data into the array.
			return bytes.toByteArray();
		}
	}
	
	public static Object deserialize(byte[] bytes) throws IOException, ClassNotFoundException {
		try (ByteArrayInputStream stream = new ByteArrayInputStream(bytes)) {
			try(ObjectInputStream objIn = new ObjectInputStream(stream)) {
				// Reads exactly one object, which the caller has to cast, and fails with
				// ClassNotFoundException if its class can't be loaded.
				return objIn.readObject();
			}
		}
	}
	
}
