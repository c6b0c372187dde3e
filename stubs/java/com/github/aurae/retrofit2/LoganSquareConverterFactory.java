// Small stand-in for the converter-logansquare library (com.github.aurae.retrofit2), which no registry serves.
// A Retrofit 2 converter factory written from its callers that hands the JSON work to the real LoganSquare.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LoganSquareConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    /**
     * The generated mappers look each other up in their static initialisers (a tip group's mapper needs
     * the candidates' mapper, which needs the group's): two threads that first touch such a cycle at
     * different classes wait for each other's class initialisation for good. The first look-up of a
     * type's mappers therefore runs one thread at a time, here and in httpkit's LoganSquareParserWriter.
     */
    static void initMappers(Class<?> cls) {
        synchronized (LoganSquare.class) {
            LoganSquare.mapperFor(cls);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof Class) {
            final Class<?> cls = (Class<?>) type;
            return (Converter<ResponseBody, Object>) body -> {
                try (InputStream in = body.byteStream()) {
                    initMappers(cls);
                    return LoganSquare.parse(in, cls);
                } finally {
                    body.close();
                }
            };
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type raw = parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            if (raw == List.class && args[0] instanceof Class) {
                final Class<?> cls = (Class<?>) args[0];
                return (Converter<ResponseBody, Object>) body -> {
                    try (InputStream in = body.byteStream()) {
                        initMappers(cls);
                        return LoganSquare.parseList(in, cls);
                    } finally {
                        body.close();
                    }
                };
            }
            if (raw == Map.class && args[1] instanceof Class) {
                final Class<?> cls = (Class<?>) args[1];
                return (Converter<ResponseBody, Object>) body -> {
                    try (InputStream in = body.byteStream()) {
                        initMappers(cls);
                        return LoganSquare.parseMap(in, cls);
                    } finally {
                        body.close();
                    }
                };
            }
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, serialize(value));
    }

    @SuppressWarnings("unchecked")
    private static String serialize(Object value) throws IOException {
        if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            Class<Object> cls = list.isEmpty() ? Object.class : (Class<Object>) list.get(0).getClass();
            return LoganSquare.serialize(list, cls);
        }
        return LoganSquare.serialize(value);
    }
}
