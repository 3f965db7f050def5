/*
 * Reads a JSON reply into one millisecond wait value, held in an immutable object that is
 * compared, hashed and printed by that value alone. parse accepts the value as a JSON number or as
 * a numeric string, and it rethrows any failure, including a missing field, without declaring it.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  /**
   * Returns at the first nextRequestWaitMillis field and skips every other field, so for
   * {"a":1,"nextRequestWaitMillis":"500"} the result holds 500. The finally closes the JsonReader,
   * and the given reader with it, on every path.
   */
  public static LogResponse parse(BufferedReader reader) {
    try {
      JsonReader jsonReader = new JsonReader(reader);
      try {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          if (name.equals("nextRequestWaitMillis")) {
            // The value may be encoded as a string.
            if (jsonReader.peek() == JsonToken.STRING) {
              String requestWaitMillis = jsonReader.nextString();
              return new LogResponse(Long.parseLong(requestWaitMillis));
            } else {
              return new LogResponse(jsonReader.nextLong());
            }
          } else {
            jsonReader.skipValue();
          }
        }
        throw new IOException("Response is missing nextRequestWaitMillis field.");
      } finally {
        jsonReader.close();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof LogResponse) {
      LogResponse response = (LogResponse) o;
      return this.nextRequestWaitMillis == response.nextRequestWaitMillis;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    long value = this.nextRequestWaitMillis;
    // Folds the high and low 32 bits together, so a value of 0 hashes to 1000003.
    return 1000003 ^ ((int) (value ^ (value >>> 32)));
  }

  @Override
  public String toString() {
    return "LogResponse{" +
            "nextRequestWaitMillis=" + this.nextRequestWaitMillis +
            "}";
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
