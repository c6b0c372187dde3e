/*
 * Converts HTTP bodies to and from Java objects as JSON through LoganSquare. fromBody parses the
 * body's stream into a list or a single object, depending on the requested type. toBody serializes
 * lists or single objects, then wraps the text with jsonBody as UTF-8 bytes.
 */
package retrofit.converter;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * A {@link retrofit.converter.Converter} which uses LoganSquare to serialize and deserialize objects to and from HTTP bodies.
 */
public class LoganSquareConverter implements Converter {

    public LoganSquareConverter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        try {
            // Any ParameterizedType, such as List<User>, is parsed as a list of its first type
            // argument, User; other types are cast to Class.
            if (ParameterizedType.class.isAssignableFrom(type.getClass())) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                return LoganSquare.parseList(body.in(), (Class) parameterizedType.getActualTypeArguments()[0]);
            } else {
                return LoganSquare.parse(body.in(), (Class) type);
            }
        } catch (Exception e) {
            throw new ConversionException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TypedOutput toBody(Object object) {
        try {
            if (List.class.isAssignableFrom(object.getClass())) {
                List list = (List) object;

                // An empty list has no entry to take a class from, so the literal "[]" is sent.
                if (list.isEmpty()) {
                    return jsonBody("[]");
                }

                // The element class comes from the first entry alone.
                Object listEntry = list.get(0);
                return jsonBody(LoganSquare.serialize(list, listEntry.getClass()));
            }

            return jsonBody(LoganSquare.serialize(object));
        } catch (Exception e) {
            // toBody declares no checked exception, so failures are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private static TypedOutput jsonBody(String json) throws UnsupportedEncodingException {
        return new TypedByteArray("application/json; charset=UTF-8", json.getBytes("UTF-8"));
    }
}
