package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.EmptyList;

public final class JsonParser {
  public String json;
  public int position;

  /** Reads a whole document, which must be one JSON object in strict UTF-8. */
  public static JsonObject parse(byte[] bytes) {
    String text;
    try {
      text = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
              .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
    } catch (CharacterCodingException e) {
      throw new JsonException("is not UTF-8 text");
    }
    JsonParser parser = new JsonParser();
    parser.json = text;
    parser.skipWhitespace();
    if (parser.peekChar() != '{') {
      parser.throwError("is not a JSON object");
    }
    JsonElement root = parser.readValue(0);
    parser.skipWhitespace();
    if (!parser.isAtEnd()) {
      parser.throwError("has text after the object");
    }
    return (JsonObject) root;
  }

  public final boolean isAtEnd() {
    return this.position == this.json.length();
  }

  public final void throwError(String message) {
    int position = this.position;
    throw sneakyThrow(new JsonException(new StringBuilder(message).append(" (at character ").append(
            position).append(")").toString()));
  }

  public final char readUnicodeEscape() {
    int i, c;
    if (this.position + 4 > this.json.length()) {
      throwError("has a \\u escape that is cut short");
      throw null;
    }
    int code = 0;
    for (i = 0; i < 4; i++) {
      c = Character.digit(this.json.charAt(this.position++), 16);
      // Character.digit also accepts non-ASCII digits; those all lie above 'f'.
      if (c < 0 || this.json.charAt(this.position - 1) > 'f') {
        throwError("has a \\u escape that is not four hex digits");
        throw null;
      }

      code = (code << 4) + c;
    }
    return (char) code;
  }

  public final ArrayList readDottedName() {
    ArrayList result = new ArrayList();
    do {
      int start = this.position;
      while (this.position < this.json.length()) {
        char c = this.json.charAt(this.position);
        if ('0' <= c && c <= '9') {
          this.position++;
        } else {
          if ('A' <= c && c <= 'Z') {
            this.position++;
          } else {
            if ('a' <= c && c <= 'z') {
              this.position++;
            } else {
              if (c == '-') {
                this.position++;
              } else break;
            }
          }
        }
      }
      if (this.position == start) return null;

      String substring = this.json.substring(start, this.position);
      result.add(substring);
    } while (tryConsume("."));
    return result;
  }

  public final void readLiteral(String literal, JsonPrimitive result) {
    if (!this.json.startsWith(literal, this.position)) {
      throwError("has an unknown literal");
      throw null;
    }
    this.position = this.position + literal.length();
    if (this.position < this.json.length() && (Character.isLetterOrDigit(
            this.json.charAt(this.position)) || this.json.charAt(this.position) == '_')) {
      throwError("has an unknown literal");
      throw null;
    }
  }

  public final char peekChar() {
    return this.position < this.json.length() ? this.json.charAt(this.position) : '\u0000';
  }

  public final boolean tryConsume(String expected) {
    if (!this.json.startsWith(expected, this.position)) return false;

    this.position = this.position + expected.length();
    return true;
  }

  public final void skipWhitespace() {
    while (this.position < this.json.length() && (this.json.charAt(this.position) == ' '
            || this.json.charAt(this.position) == '\t' || this.json.charAt(this.position) == '\n'
            || this.json.charAt(this.position) == '\r')) {
      this.position++;
    }
  }

  public final String readString() {
    this.position++;
    StringBuilder result = new StringBuilder();
    while (this.position < this.json.length()) {
      char c = this.json.charAt(this.position++);
      if (c == '\"') return result.toString();

      if (c < ' ') {
        throwError("has a control character in a string");
        throw null;
      }
      if (c == '\\') {
        if (this.position >= this.json.length()) {
          throwError("has a string that is not closed");
          throw null;
        }
        c = this.json.charAt(this.position++);
        switch (c) {
          case '\"':
            result.append('\"');
            break;
          case '\\':
            result.append('\\');
            break;
          case '/':
            result.append('/');
            break;
          case 'b':
            result.append('\b');
            break;
          case 'f':
            result.append('\f');
            break;
          case 'n':
            result.append('\n');
            break;
          case 'r':
            result.append('\r');
            break;
          case 't':
            result.append('\t');
            break;
          case 'u': {
            char ch = readUnicodeEscape();
            if (Character.isHighSurrogate(ch)) {
              if (!this.json.startsWith("\\u", this.position)) {
                throwError("has a surrogate escape with no partner");
                throw null;
              }
              this.position = this.position + 2;
              c = readUnicodeEscape();
              if (!Character.isLowSurrogate(c)) {
                throwError("has a surrogate escape with no partner");
                throw null;
              }
              result.append(ch);
              result.append(c);
            } else if (Character.isLowSurrogate(ch)) {
              throwError("has a surrogate escape with no partner");
              throw null;
            } else {
              result.append(ch);
            }
            break;
          }
          default:
            throwError("has an unknown escape");
            throw null;
        }
      } else {
        result.append(c);
      }
    }
    throwError("has a string that is not closed");
    throw null;
  }

  public final JsonElement readValue(int nestingLevel) {
    char peeked = peekChar();
    switch (peeked) {
      case '\"':
        String parsedText = readString();
        return JsonPrimitives.ofString(parsedText);
      case '{': {
        if (nestingLevel > 16) {
          throwError("is nested deeper than 16 levels");
          throw null;
        }
        this.position++;
        LinkedHashMap values = new LinkedHashMap();
        skipWhitespace();
        if (peekChar() == '}') {
          this.position++;
          JsonObject object = new JsonObject();
          object.members = values;
          VarHandle.storeStoreFence();
          return object;
        }
        while (true) {
          skipWhitespace();
          if (peekChar() != '\"') {
            throwError("has an object key that is not a string");
            throw null;
          }
          String key = readString();
          skipWhitespace();
          if (peekChar() != ':') {
            throwError("has a key with no colon after it");
            throw null;
          }
          this.position++;
          skipWhitespace();
          if (values.put(key, readValue(nestingLevel + 1)) != null) {
            throwError("has the key \"" + key + "\" twice in one object");
            throw null;
          }
          skipWhitespace();
          char nextChar = peekChar();
          switch (nextChar) {
            case ',':
              this.position++;
              continue;
            case '}': {
              this.position++;
              JsonObject object = new JsonObject();
              object.members = values;
              VarHandle.storeStoreFence();
              return object;
            }
            default:
              throwError("has an object that is not closed");
              throw null;
          }
        }
      }
      case '[': {
        if (nestingLevel > 16) {
          throwError("is nested deeper than 16 levels");
          throw null;
        }
        this.position++;
        ArrayList values = new ArrayList();
        skipWhitespace();
        if (peekChar() == ']') {
          this.position++;
          JsonArray array = new JsonArray();
          array.items = values;
          VarHandle.storeStoreFence();
          return array;
        }
        while (true) {
          skipWhitespace();
          values.add(this.readValue(nestingLevel + 1));
          skipWhitespace();
          char nextChar = peekChar();
          switch (nextChar) {
            case ',':
              this.position++;
              break;
            case ']': {
              this.position++;
              JsonArray array = new JsonArray();
              array.items = values;
              VarHandle.storeStoreFence();
              return array;
            }
            default:
              throwError("has an array that is not closed");
              throw null;
          }
        }
      }
      case 't': {
        JsonPrimitive parsedTrue = JsonPrimitives.ofBoolean(Boolean.TRUE);
        readLiteral("true", parsedTrue);
        return parsedTrue;
      }
      case 'f': {
        JsonPrimitive parsedFalse = JsonPrimitives.ofBoolean(Boolean.FALSE);
        readLiteral("false", parsedFalse);
        return parsedFalse;
      }
      case 'n': {
        JsonNull parsedNull = JsonNull.INSTANCE;
        readLiteral("null", parsedNull);
        return parsedNull;
      }
      default:
        if (peeked == '-' || ('0' <= peeked && peeked < ':')) {
          String sourceString = this.json;
          int begin = this.position;
          if (peekChar() == '-') {
            this.position++;
          }
          int digitCount = 0, numberBegin = this.position;
          while (this.position < sourceString.length()) {
            char c = sourceString.charAt(this.position);
            if ('0' <= c && c <= '9') {
              digitCount++;
              this.position++;
            } else {
              break;
            }
          }
          if (digitCount == 0) {
            throwError("has a number with no digits");
            throw null;
          }
          if (digitCount > 1 && sourceString.charAt(numberBegin) == '0') {
            throwError("has a number with a leading zero");
            throw null;
          }
          if (this.position < sourceString.length() && (sourceString.charAt(this.position) == '.'
                  || sourceString.charAt(this.position) == 'e'
                  || sourceString.charAt(this.position) == 'E')) {
            throwError("has a number that is not an integer");
            throw null;
          }
          if (digitCount > 16) {
            throwError("has a number larger than 2^53 - 1");
            throw null;
          }
          long parsedLong = Long.parseLong(sourceString.substring(begin, this.position));
          if (parsedLong > 9007199254740991L || parsedLong < -9007199254740991L) {
            throwError("has a number larger than 2^53 - 1");
            throw null;
          }
          return JsonPrimitives.ofNumber(parsedLong);
        }
        throwError("has an unexpected character");
        throw null;
    }
  }

  public final SemanticVersion readSemanticVersion() {
    int[] parts = new int[3];
    for (int i = 0; i < 3; i++) {

      if (i > 0 && !tryConsume(".")) return null;

      String source = this.json;
      int start = this.position;
      while (this.position < source.length()) {
        char c = source.charAt(this.position);
        if ('0' <= c && c <= '9') {
          this.position++;
        } else {
          break;
        }
      }
      int digitCount = this.position - start;
      // At most nine digits so the value fits in an int, and no leading zeros.
      Integer part =
              digitCount != 0 && digitCount <= 9 && (digitCount <= 1 || source.charAt(start) != '0')
                ? Integer.parseInt(source.substring(start, this.position)) : null;

      if (part == null) return null;

      parts[i] = part;
    }
    List preRelease;
    if (tryConsume("-")) {
      preRelease = readDottedName();
      if (preRelease == null) return null;
    } else {
      preRelease = EmptyList.INSTANCE;
    }

    // Build metadata after '+' is checked but not kept.
    if (tryConsume("+") && this.readDottedName() == null) return null;

    SemanticVersion version = new SemanticVersion();
    version.major = parts[0];
    version.minor = parts[1];
    version.patch = parts[2];
    version.preRelease = preRelease;
    VarHandle.storeStoreFence();
    return version;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
