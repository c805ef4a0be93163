package co.renrorio.mckesson.data.helper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The Gson of the API. Dates travel as ISO-8601 text: a LocalDate as "2021-05-01", a
 * LocalDateTime as "2021-05-01T14:30:00" (the device's time; the X-Timezone header gives its
 * offset; an answer may also carry an offset, see DateParsers), a LocalTime as "14:30:00" and an
 * Instant as "2021-05-01T18:30:00Z". Fields that exceptions inherit from Throwable are left out,
 * so error bodies parse straight into them.
 */
public final class Gsons {

    private Gsons() {
    }

    public static Gson createDefault() {
        return new GsonBuilder()
                .registerTypeAdapter(LocalDate.class, adapter(LocalDate::parse, DateTimeFormatter.ISO_LOCAL_DATE::format))
                .registerTypeAdapter(LocalDateTime.class, adapter(DateParsers::dateTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME::format))
                .registerTypeAdapter(LocalTime.class, adapter(LocalTime::parse, DateTimeFormatter.ISO_LOCAL_TIME::format))
                .registerTypeAdapter(Instant.class, adapter(Instant::parse, Instant::toString))
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass() == Throwable.class;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
    }

    private interface Parse<T> {
        T parse(String text);
    }

    private interface Format<T> {
        String format(T value);
    }

    private static <T> TypeAdapter<T> adapter(Parse<T> parse, Format<T> format) {
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(format.format(value));
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String text = in.nextString();
                return text.isEmpty() ? null : parse.parse(text);
            }
        }.nullSafe();
    }
}
