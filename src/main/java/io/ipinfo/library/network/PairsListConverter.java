package io.ipinfo.library.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Simple {@link retrofit.converter.Converter} which allows parsing maps in json format in the form:
 * <pre>
 * {
 *      "key1":"value1",
 *      "key2":"value2",
 *      ...
 * }
 * </pre>
 * to the {@link InfoPairsList}
 */
@SuppressWarnings("WeakerAccess")
public class PairsListConverter implements Converter {
    /**
     * Parses line by line, so it expects one "key": "value" pair per line, split at its first ":"
     * so that a value may hold colons. A line without ":" is dropped. Example: the line
     *   "city": "Paris", gives key city and value Paris after quotes, spaces and one trailing comma
     * are removed.
     */
    public static InfoPairsList fromStream(InputStream stream) throws IOException {
        InfoPairsList list = new InfoPairsList();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String s;
        while ((s = reader.readLine()) != null) {
            String[] pair = s.split(":", 2);
            if (pair.length == 2) {
                String value = pair[1].replace("\"", "").trim();
                if (value.endsWith(",")) {
                    value = value.substring(0, value.length() - 1);
                }
                list.add(new IpInfoPair(pair[0].replace("\"", "").trim(), value));
            }
        }
        return list;
    }

    @Override
    public Object fromBody(TypedInput body, Type type) {
        InfoPairsList obj = null;

        try {
            // On an IOException the body is ignored and null is returned.
            obj = fromStream(body.in());
        } catch (IOException ignored) {
        }

        return obj;
    }

    @Override
    public TypedOutput toBody(Object object) {
        // Only reading is supported; request bodies are never produced.
        return null;
    }
}
