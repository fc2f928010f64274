/*
 * Builds Gson TypeAdapterFactory constants once, when the class is initialized, each pairing a
 * BuiltInAdapter chosen by an integer code with the class or classes it serves. Single classes go
 * through SingleTypeFactory and primitive and wrapper pairs through PairTypeFactory. Both the
 * newFactory helpers pass a flag of 0, while a few factories are built directly with a flag of 1.
 * Several adapters are also kept as public constants of their own.
 */
package app.typeadapters;

import app.json.BuiltInAdapter;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    /**
     * nullSafe wrapping makes a JSON null read as null and a null value write JSON null without
     * reaching the BuiltInAdapter; the same holds for each adapter wrapped this way below.
     */
    public static final TypeAdapterFactory CLASS_FACTORY = newFactory(Class.class, new BuiltInAdapter(11).nullSafe());
    public static final TypeAdapterFactory BITSET_FACTORY = newFactory(BitSet.class, new BuiltInAdapter(21).nullSafe());
    public static final BuiltInAdapter BOOLEAN_AS_STRING;
    public static final TypeAdapterFactory BOOLEAN_FACTORY;
    public static final TypeAdapterFactory BYTE_FACTORY;
    public static final TypeAdapterFactory SHORT_FACTORY;
    public static final TypeAdapterFactory INTEGER_FACTORY;
    public static final TypeAdapterFactory ATOMIC_INTEGER_FACTORY;
    public static final TypeAdapterFactory ATOMIC_BOOLEAN_FACTORY;
    public static final TypeAdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY;
    public static final BuiltInAdapter LONG;
    public static final TypeAdapterFactory NUMBER_FACTORY;
    public static final TypeAdapterFactory CHARACTER_FACTORY;
    public static final BuiltInAdapter BIG_DECIMAL;
    public static final BuiltInAdapter BIG_INTEGER;
    public static final TypeAdapterFactory STRING_FACTORY;
    public static final TypeAdapterFactory STRING_BUILDER_FACTORY;
    public static final TypeAdapterFactory STRING_BUFFER_FACTORY;
    public static final TypeAdapterFactory URL_FACTORY;
    public static final TypeAdapterFactory URI_FACTORY;
    public static final TypeAdapterFactory INET_ADDRESS_FACTORY;
    public static final TypeAdapterFactory UUID_FACTORY;
    public static final TypeAdapterFactory CURRENCY_FACTORY;
    public static final TypeAdapterFactory ENUM_FACTORY;
    public static final TypeAdapterFactory CALENDAR_FACTORY;
    public static final TypeAdapterFactory LOCALE_FACTORY;
    public static final BuiltInAdapter JSON_ELEMENT;
    public static final TypeAdapterFactory JSON_ELEMENT_FACTORY;
    public static final TypeAdapterFactory OBJECT_FACTORY;

    static {
        // Runs after the two inline initializers above, in textual order, and each factory
        // captures the adapter instance created just before it.
        BuiltInAdapter booleanAdapter = new BuiltInAdapter(22);
        BOOLEAN_AS_STRING = new BuiltInAdapter(23);
        // The primitive and its wrapper class share one adapter, so boolean and Boolean are
        // handled alike; byte, short, int and char follow the same pattern.
        BOOLEAN_FACTORY = newFactory(boolean.class, Boolean.class, booleanAdapter);
        BuiltInAdapter byteAdapter = new BuiltInAdapter(24);
        BYTE_FACTORY = newFactory(byte.class, Byte.class, byteAdapter);
        BuiltInAdapter shortAdapter = new BuiltInAdapter(25);
        SHORT_FACTORY = newFactory(short.class, Short.class, shortAdapter);
        BuiltInAdapter integerAdapter = new BuiltInAdapter(26);
        INTEGER_FACTORY = newFactory(int.class, Integer.class, integerAdapter);
        ATOMIC_INTEGER_FACTORY = newFactory(AtomicInteger.class, new BuiltInAdapter(27).nullSafe());
        ATOMIC_BOOLEAN_FACTORY = newFactory(AtomicBoolean.class, new BuiltInAdapter(28).nullSafe());
        ATOMIC_INTEGER_ARRAY_FACTORY = newFactory(AtomicIntegerArray.class, new BuiltInAdapter(1).nullSafe());
        // LONG, BIG_DECIMAL, BIG_INTEGER and BOOLEAN_AS_STRING are exposed only as adapters; no
        // factory in this class registers them.
        LONG = new BuiltInAdapter(2);
        // Registered for Number itself without nullSafe, so unlike the atomic types above, null
        // input reaches the adapter.
        NUMBER_FACTORY = newFactory(Number.class, new BuiltInAdapter(5));
        BuiltInAdapter characterAdapter = new BuiltInAdapter(6);
        CHARACTER_FACTORY = newFactory(char.class, Character.class, characterAdapter);
        BuiltInAdapter stringAdapter = new BuiltInAdapter(7);
        BIG_DECIMAL = new BuiltInAdapter(8);
        BIG_INTEGER = new BuiltInAdapter(9);
        STRING_FACTORY = newFactory(String.class, stringAdapter);
        STRING_BUILDER_FACTORY = newFactory(StringBuilder.class, new BuiltInAdapter(10));
        STRING_BUFFER_FACTORY = newFactory(StringBuffer.class, new BuiltInAdapter(12));
        URL_FACTORY = newFactory(URL.class, new BuiltInAdapter(13));
        URI_FACTORY = newFactory(URI.class, new BuiltInAdapter(14));
        Class<InetAddress> inetAddressClass = InetAddress.class;
        BuiltInAdapter inetAddressAdapter = new BuiltInAdapter(15);
        // Built directly rather than through newFactory, so it gets a flag of 1 instead of 0.
        INET_ADDRESS_FACTORY = new SingleTypeFactory(inetAddressClass, inetAddressAdapter, 1);
        UUID_FACTORY = newFactory(UUID.class, new BuiltInAdapter(16));
        CURRENCY_FACTORY = newFactory(Currency.class, new BuiltInAdapter(17).nullSafe());
        // Not tied to one class: the factory is a BuiltInFactory picked by its code, as is
        // OBJECT_FACTORY below.
        ENUM_FACTORY = new BuiltInFactory(5);
        Class<Calendar> calendarClass = Calendar.class;
        Class<GregorianCalendar> gregorianCalendarClass = GregorianCalendar.class;
        BuiltInAdapter calendarAdapter = new BuiltInAdapter(18);
        // Registers Calendar and GregorianCalendar with one adapter and a flag of 1, where the
        // pair newFactory would pass 0.
        CALENDAR_FACTORY = new PairTypeFactory(calendarClass, gregorianCalendarClass, calendarAdapter, 1);
        LOCALE_FACTORY = newFactory(Locale.class, new BuiltInAdapter(19));
        JSON_ELEMENT = new BuiltInAdapter(20);
        // Reuses the JSON_ELEMENT instance assigned just above, so the factory and the public
        // constant share one adapter.
        JSON_ELEMENT_FACTORY = new SingleTypeFactory(JsonElement.class, JSON_ELEMENT, 1);
        OBJECT_FACTORY = new BuiltInFactory(6);
    }

    /**
     * Wraps the adapter as given; callers apply nullSafe themselves when they want nulls handled
     * before the adapter.
     */
    public static TypeAdapterFactory newFactory(Class type, TypeAdapter adapter) {
        return new SingleTypeFactory(type, adapter, 0);
    }

    /**
     * Both classes map to the same adapter; every caller here passes a primitive class together
     * with its wrapper.
     */
    public static TypeAdapterFactory newFactory(Class first, Class second, TypeAdapter adapter) {
        return new PairTypeFactory(first, second, adapter, 0);
    }
}
