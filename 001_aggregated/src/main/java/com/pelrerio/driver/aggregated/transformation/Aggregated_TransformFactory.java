/*
 * Builds twelve static lookup tables when the class loads and uses them to give each aggregated
 * data point a value-conversion object. Each table serves one device-side item kind and maps a
 * user-layer value class to a transform instance. createTransform checks the data point's runtime
 * class to pick a table, looks up the requested user-layer class in it, and passes the result to
 * the point's setTransform. The JVM fills the tables before the first call to createTransform
 * runs. Each transform object is created once, so every data point that resolves to the same table
 * entry gets that same instance.
 */
package com.pelrerio.driver.aggregated.transformation;

import com.pelrerio.driver.aggregated.dp.AggregatedBooleanItem;
import com.pelrerio.driver.aggregated.dp.AggregatedByteItem;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;
import com.pelrerio.driver.aggregated.dp.AggregatedDoubleItem;
import com.pelrerio.driver.aggregated.dp.AggregatedFloatItem;
import com.pelrerio.driver.aggregated.dp.AggregatedIntegerItem;
import com.pelrerio.driver.aggregated.dp.AggregatedLongItem;
import com.pelrerio.driver.aggregated.dp.AggregatedShortItem;
import com.pelrerio.driver.aggregated.dp.AggregatedStringItem;
import com.pelrerio.driver.aggregated.dp.AggregatedUnsignedByteItem;
import com.pelrerio.driver.aggregated.dp.AggregatedUnsignedIntegerItem;
import com.pelrerio.driver.aggregated.dp.AggregatedUnsignedLongItem;
import com.pelrerio.driver.aggregated.dp.AggregatedUnsignedShortItem;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2Double;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2Float;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2Long;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2Short;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.bool_.AggregatedBoolTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2Double;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2Float;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2Long;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2Short;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.byte_.AggregatedByteTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Double;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Float;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Long;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Short;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2Double;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2Float;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2Long;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2Short;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.float_.AggregatedFloatTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2Double;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2Float;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2Long;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2Short;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.int_.AggregatedIntegerTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2Double;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2Float;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2Long;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2Short;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.long_.AggregatedLongTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2Double;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2Float;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2Long;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2Short;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.short_.AggregatedShortTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.string_.AggregatedStringTransform2String;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Double;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Float;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Long;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Short;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Double;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Float;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Long;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Short;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2Double;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2Float;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2Long;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2Short;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.unsignedlong_.AggregatedUnsignedLongTransform2UnsignedShort;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2Boolean;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2Byte;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2Double;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2Float;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2Long;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2Short;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2UnsignedByte;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2UnsignedInteger;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2UnsignedLong;
import com.pelrerio.driver.aggregated.transformation.unsignedshort_.AggregatedUnsignedShortTransform2UnsignedShort;

import java.util.HashMap;
import java.util.Map;

import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

/**
 * 数据转化对象工厂类
 * 设备驱动层中，根据数据点对象的类型（从驱动层观察）和数据的类型（从用户层观察），创建对应的数值处理对象。
 * 数值处理对象的功能包括： 用户层--》设备层的数值转化；设备层--》用户层的数值转化；
 *
 */
public class Aggregated_TransformFactory {

    /**
     * boolean字段的所有转化 （用来进行boolean数据点的生成和转化）
     * boolean --> boolean
     * byte --> boolean
     * unsignedbyte --> boolean
     * short --> boolean
     * unsignedshort --> boolean
     * integer --> boolean
     * unsignedinteger --> boolean
     * long --> boolean
     * unsignedlong --> boolean
     * double --> boolean
     * float --> boolean
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_BOOLEAN_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * byte字段的所有转化 （用来进行byte数据点的生成和转化）
     * boolean --> byte
     * byte --> byte
     * unsignedbyte --> byte
     * short --> byte
     * unsignedshort --> byte
     * integer --> byte
     * unsignedinteger --> byte
     * long --> byte
     * unsignedlong --> byte
     * double --> byte
     * float --> byte
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_BYTE_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * short字段的所有转化 （用来进行short数据点的生成和转化）
     * boolean --> short
     * byte --> short
     * unsignedbyte --> short
     * short --> short
     * unsignedshort --> short
     * integer --> short
     * unsignedinteger --> short
     * long --> short
     * unsignedlong --> short
     * double --> short
     * float --> short
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_SHORT_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * int字段的所有转化 （用来进行int数据点的生成和转化）
     * boolean --> int
     * byte --> int
     * unsignedbyte --> int
     * short --> int
     * unsignedshort --> int
     * integer --> int
     * unsignedinteger --> int
     * long --> int
     * unsignedlong --> int
     * double --> int
     * float --> int
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_INT_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * long字段的所有转化 （用来进行long数据点的生成和转化）
     * boolean --> long
     * byte --> long
     * unsignedbyte --> long
     * short --> long
     * unsignedshort --> long
     * integer --> long
     * unsignedinteger --> long
     * long --> long
     * unsignedlong --> long
     * double --> long
     * float --> long
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_LONG_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * float字段的所有转化 （用来进行float数据点的生成和转化）
     * boolean --> float
     * byte --> float
     * unsignedbyte --> float
     * short --> float
     * unsignedshort --> float
     * integer --> float
     * unsignedinteger --> float
     * long --> float
     * unsignedlong --> float
     * double --> float
     * float --> float
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_FLOAT_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * Conversions used by AggregatedDoubleItem points. The key is the user-layer value class and
     * the value comes from the double_ package. The static block fills it with the same eleven
     * keys as the other numeric tables, so String has no entry here. The field is public and
     * non-final, so code elsewhere can add entries or replace the whole map, and that changes what
     * createTransform assigns afterwards.
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_DOUBLE_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * Conversions used by AggregatedUnsignedByteItem points, filled from the unsignedbyte_
     * package. It is keyed like the other numeric tables, by the user-layer class: the Java
     * wrapper classes plus the four unsigned types from the OPC UA builtintypes library. As with
     * every table here, a lookup for a class that is not a key returns null rather than throwing.
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_UNSIGNEDBYTE_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * unsignedint字段的所有转化 （用来进行unsignedint数据点的生成和转化）
     * boolean --> unsignedint
     * byte --> unsignedint
     * unsignedbyte --> unsignedint
     * short --> unsignedint
     * unsignedshort --> unsignedint
     * integer --> unsignedint
     * unsignedinteger --> unsignedint
     * long --> unsignedint
     * unsignedlong --> unsignedint
     * double --> unsignedint
     * float --> unsignedint
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_UNSIGNEDINT_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * unsignedlong字段的所有转化 （用来进行unsignedlong数据点的生成和转化）
     * boolean --> unsignedlong
     * byte --> unsignedlong
     * unsignedbyte --> unsignedlong
     * short --> unsignedlong
     * unsignedshort --> unsignedlong
     * integer --> unsignedlong
     * unsignedinteger --> unsignedlong
     * long --> unsignedlong
     * unsignedlong --> unsignedlong
     * double --> unsignedlong
     * float --> unsignedlong
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_UNSIGNEDLONG_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * unsignedshort字段的所有转化 （用来进行unsignedshort数据点的生成和转化）
     * boolean --> unsignedshort
     * byte --> unsignedshort
     * unsignedbyte --> unsignedshort
     * short --> unsignedshort
     * unsignedshort --> unsignedshort
     * integer --> unsignedshort
     * unsignedinteger --> unsignedshort
     * long --> unsignedshort
     * unsignedlong --> unsignedshort
     * double --> unsignedshort
     * float --> unsignedshort
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_UNSIGNEDSHORT_MAP = new HashMap<Class<?>, Aggregated_Transformation>();

    /**
     * string字段的所有转化 （用来进行string数据点的生成和转化）
     * string --> string
     */
    public static Map<Class<?>, Aggregated_Transformation> TRANS_STRING_MAP = new HashMap<Class<?>, Aggregated_Transformation>();


    static {
        // The string table has exactly one key. A string item therefore gets a transform only when
        // the user-layer type is String.class, and any numeric or Boolean type resolves to null.
        // The field initializers above run before this block, in textual order, so every map
        // already exists when the puts begin.
        TRANS_STRING_MAP.put(String.class, new AggregatedStringTransform2String());

        // Boolean item block. Keys are wrapper classes such as Boolean.class, not primitive
        // classes. A lookup with boolean.class is a different Class object, so it finds nothing
        // and the data point's transform is set to null. The same holds for every table below,
        // e.g. int.class against TRANS_INT_MAP.
        TRANS_BOOLEAN_MAP.put(Boolean.class, new AggregatedBoolTransform2Boolean());
        TRANS_BOOLEAN_MAP.put(Byte.class, new AggregatedBoolTransform2Byte());
        // UnsignedByte, UnsignedShort, UnsignedInteger and UnsignedLong are OPC UA library
        // classes, not Java types. A caller must pass those exact classes to reach these entries.
        // A Short.class request for an unsigned-short user value would select the Short entry
        // instead.
        TRANS_BOOLEAN_MAP.put(UnsignedByte.class, new AggregatedBoolTransform2UnsignedByte());
        TRANS_BOOLEAN_MAP.put(Short.class, new AggregatedBoolTransform2Short());
        TRANS_BOOLEAN_MAP.put(UnsignedShort.class, new AggregatedBoolTransform2UnsignedShort());
        TRANS_BOOLEAN_MAP.put(Integer.class, new AggregatedBoolTransform2Integer());
        TRANS_BOOLEAN_MAP.put(UnsignedInteger.class, new AggregatedBoolTransform2UnsignedInteger());
        TRANS_BOOLEAN_MAP.put(Long.class, new AggregatedBoolTransform2Long());
        TRANS_BOOLEAN_MAP.put(UnsignedLong.class, new AggregatedBoolTransform2UnsignedLong());
        TRANS_BOOLEAN_MAP.put(Double.class, new AggregatedBoolTransform2Double());
        // Each block registers one instance per key. If a block had two puts with the same key,
        // the later put would replace the earlier one, because HashMap keeps one value per key.
        // The order of the puts otherwise has no effect on lookups.
        TRANS_BOOLEAN_MAP.put(Float.class, new AggregatedBoolTransform2Float());

        // Byte item block, filled from the byte_ package with the eleven user-layer keys in the
        // same order as the boolean block. Keeping the key sets identical across numeric tables
        // means any numeric user type resolves for any numeric item kind.
        TRANS_BYTE_MAP.put(Boolean.class, new AggregatedByteTransform2Boolean());
        TRANS_BYTE_MAP.put(Byte.class, new AggregatedByteTransform2Byte());
        TRANS_BYTE_MAP.put(UnsignedByte.class, new AggregatedByteTransform2UnsignedByte());
        TRANS_BYTE_MAP.put(Short.class, new AggregatedByteTransform2Short());
        TRANS_BYTE_MAP.put(UnsignedShort.class, new AggregatedByteTransform2UnsignedShort());
        TRANS_BYTE_MAP.put(Integer.class, new AggregatedByteTransform2Integer());
        TRANS_BYTE_MAP.put(UnsignedInteger.class, new AggregatedByteTransform2UnsignedInteger());
        TRANS_BYTE_MAP.put(Long.class, new AggregatedByteTransform2Long());
        TRANS_BYTE_MAP.put(UnsignedLong.class, new AggregatedByteTransform2UnsignedLong());
        TRANS_BYTE_MAP.put(Double.class, new AggregatedByteTransform2Double());
        TRANS_BYTE_MAP.put(Float.class, new AggregatedByteTransform2Float());

        // Short item block. The instances created here live as long as the class does. Because
        // createTransform hands the same instance to every short point that asks for a given user
        // type, any state a transform keeps is shared by all of those points.
        TRANS_SHORT_MAP.put(Boolean.class, new AggregatedShortTransform2Boolean());
        TRANS_SHORT_MAP.put(Byte.class, new AggregatedShortTransform2Byte());
        TRANS_SHORT_MAP.put(UnsignedByte.class, new AggregatedShortTransform2UnsignedByte());
        TRANS_SHORT_MAP.put(Short.class, new AggregatedShortTransform2Short());
        TRANS_SHORT_MAP.put(UnsignedShort.class, new AggregatedShortTransform2UnsignedShort());
        TRANS_SHORT_MAP.put(Integer.class, new AggregatedShortTransform2Integer());
        TRANS_SHORT_MAP.put(UnsignedInteger.class, new AggregatedShortTransform2UnsignedInteger());
        TRANS_SHORT_MAP.put(Long.class, new AggregatedShortTransform2Long());
        TRANS_SHORT_MAP.put(UnsignedLong.class, new AggregatedShortTransform2UnsignedLong());
        TRANS_SHORT_MAP.put(Double.class, new AggregatedShortTransform2Double());
        TRANS_SHORT_MAP.put(Float.class, new AggregatedShortTransform2Float());

        // This table is named INT but is selected for AggregatedIntegerItem points, and its values
        // come from the int_ package. The key for a Java int user value is Integer.class.
        TRANS_INT_MAP.put(Boolean.class, new AggregatedIntegerTransform2Boolean());
        TRANS_INT_MAP.put(Byte.class, new AggregatedIntegerTransform2Byte());
        TRANS_INT_MAP.put(UnsignedByte.class, new AggregatedIntegerTransform2UnsignedByte());
        TRANS_INT_MAP.put(Short.class, new AggregatedIntegerTransform2Short());
        TRANS_INT_MAP.put(UnsignedShort.class, new AggregatedIntegerTransform2UnsignedShort());
        TRANS_INT_MAP.put(Integer.class, new AggregatedIntegerTransform2Integer());
        TRANS_INT_MAP.put(UnsignedInteger.class, new AggregatedIntegerTransform2UnsignedInteger());
        TRANS_INT_MAP.put(Long.class, new AggregatedIntegerTransform2Long());
        TRANS_INT_MAP.put(UnsignedLong.class, new AggregatedIntegerTransform2UnsignedLong());
        TRANS_INT_MAP.put(Double.class, new AggregatedIntegerTransform2Double());
        TRANS_INT_MAP.put(Float.class, new AggregatedIntegerTransform2Float());

        // Float item block, filled from the float_ package. It is declared before TRANS_DOUBLE_MAP
        // and filled before it here. Fill order across tables does not matter, because each table
        // is independent and every put finishes during class initialization.
        TRANS_FLOAT_MAP.put(Boolean.class, new AggregatedFloatTransform2Boolean());
        TRANS_FLOAT_MAP.put(Byte.class, new AggregatedFloatTransform2Byte());
        TRANS_FLOAT_MAP.put(UnsignedByte.class, new AggregatedFloatTransform2UnsignedByte());
        TRANS_FLOAT_MAP.put(Short.class, new AggregatedFloatTransform2Short());
        TRANS_FLOAT_MAP.put(UnsignedShort.class, new AggregatedFloatTransform2UnsignedShort());
        TRANS_FLOAT_MAP.put(Integer.class, new AggregatedFloatTransform2Integer());
        TRANS_FLOAT_MAP.put(UnsignedInteger.class, new AggregatedFloatTransform2UnsignedInteger());
        TRANS_FLOAT_MAP.put(Long.class, new AggregatedFloatTransform2Long());
        TRANS_FLOAT_MAP.put(UnsignedLong.class, new AggregatedFloatTransform2UnsignedLong());
        TRANS_FLOAT_MAP.put(Double.class, new AggregatedFloatTransform2Double());
        TRANS_FLOAT_MAP.put(Float.class, new AggregatedFloatTransform2Float());

        // Long item block, filled from the long_ package. Both Long.class and UnsignedLong.class
        // are keys, and they map to different transform classes. A 64-bit user value must be
        // requested with the class that matches its signedness to get the intended entry.
        TRANS_LONG_MAP.put(Boolean.class, new AggregatedLongTransform2Boolean());
        TRANS_LONG_MAP.put(Byte.class, new AggregatedLongTransform2Byte());
        TRANS_LONG_MAP.put(UnsignedByte.class, new AggregatedLongTransform2UnsignedByte());
        TRANS_LONG_MAP.put(Short.class, new AggregatedLongTransform2Short());
        TRANS_LONG_MAP.put(UnsignedShort.class, new AggregatedLongTransform2UnsignedShort());
        TRANS_LONG_MAP.put(Integer.class, new AggregatedLongTransform2Integer());
        TRANS_LONG_MAP.put(UnsignedInteger.class, new AggregatedLongTransform2UnsignedInteger());
        TRANS_LONG_MAP.put(Long.class, new AggregatedLongTransform2Long());
        TRANS_LONG_MAP.put(UnsignedLong.class, new AggregatedLongTransform2UnsignedLong());
        TRANS_LONG_MAP.put(Double.class, new AggregatedLongTransform2Double());
        TRANS_LONG_MAP.put(Float.class, new AggregatedLongTransform2Float());

        // Unsigned-short item block, filled from the unsignedshort_ package. It is filled before
        // the unsigned-int and unsigned-long tables, while the unsigned-byte table is filled last
        // of all. Only the keys matter to lookups, so this order has no effect.
        TRANS_UNSIGNEDSHORT_MAP.put(Boolean.class, new AggregatedUnsignedShortTransform2Boolean());
        TRANS_UNSIGNEDSHORT_MAP.put(Byte.class, new AggregatedUnsignedShortTransform2Byte());
        TRANS_UNSIGNEDSHORT_MAP.put(UnsignedByte.class, new AggregatedUnsignedShortTransform2UnsignedByte());
        TRANS_UNSIGNEDSHORT_MAP.put(Short.class, new AggregatedUnsignedShortTransform2Short());
        TRANS_UNSIGNEDSHORT_MAP.put(UnsignedShort.class, new AggregatedUnsignedShortTransform2UnsignedShort());
        TRANS_UNSIGNEDSHORT_MAP.put(Integer.class, new AggregatedUnsignedShortTransform2Integer());
        TRANS_UNSIGNEDSHORT_MAP.put(UnsignedInteger.class, new AggregatedUnsignedShortTransform2UnsignedInteger());
        TRANS_UNSIGNEDSHORT_MAP.put(Long.class, new AggregatedUnsignedShortTransform2Long());
        TRANS_UNSIGNEDSHORT_MAP.put(UnsignedLong.class, new AggregatedUnsignedShortTransform2UnsignedLong());
        TRANS_UNSIGNEDSHORT_MAP.put(Double.class, new AggregatedUnsignedShortTransform2Double());
        TRANS_UNSIGNEDSHORT_MAP.put(Float.class, new AggregatedUnsignedShortTransform2Float());

        // Unsigned-int item block. The field name uses INT, while the item class it serves is
        // AggregatedUnsignedIntegerItem, as the createTransform branch shows. Its values come from
        // the unsignedinteger_ package.
        TRANS_UNSIGNEDINT_MAP.put(Boolean.class, new AggregatedUnsignedIntegerTransform2Boolean());
        TRANS_UNSIGNEDINT_MAP.put(Byte.class, new AggregatedUnsignedIntegerTransform2Byte());
        TRANS_UNSIGNEDINT_MAP.put(UnsignedByte.class, new AggregatedUnsignedIntegerTransform2UnsignedByte());
        TRANS_UNSIGNEDINT_MAP.put(Short.class, new AggregatedUnsignedIntegerTransform2Short());
        TRANS_UNSIGNEDINT_MAP.put(UnsignedShort.class, new AggregatedUnsignedIntegerTransform2UnsignedShort());
        TRANS_UNSIGNEDINT_MAP.put(Integer.class, new AggregatedUnsignedIntegerTransform2Integer());
        TRANS_UNSIGNEDINT_MAP.put(UnsignedInteger.class, new AggregatedUnsignedIntegerTransform2UnsignedInteger());
        TRANS_UNSIGNEDINT_MAP.put(Long.class, new AggregatedUnsignedIntegerTransform2Long());
        TRANS_UNSIGNEDINT_MAP.put(UnsignedLong.class, new AggregatedUnsignedIntegerTransform2UnsignedLong());
        TRANS_UNSIGNEDINT_MAP.put(Double.class, new AggregatedUnsignedIntegerTransform2Double());
        TRANS_UNSIGNEDINT_MAP.put(Float.class, new AggregatedUnsignedIntegerTransform2Float());

        // Unsigned-long item block, filled from the unsignedlong_ package with the same eleven
        // user-layer keys as the other numeric tables.
        TRANS_UNSIGNEDLONG_MAP.put(Boolean.class, new AggregatedUnsignedLongTransform2Boolean());
        TRANS_UNSIGNEDLONG_MAP.put(Byte.class, new AggregatedUnsignedLongTransform2Byte());
        TRANS_UNSIGNEDLONG_MAP.put(UnsignedByte.class, new AggregatedUnsignedLongTransform2UnsignedByte());
        TRANS_UNSIGNEDLONG_MAP.put(Short.class, new AggregatedUnsignedLongTransform2Short());
        TRANS_UNSIGNEDLONG_MAP.put(UnsignedShort.class, new AggregatedUnsignedLongTransform2UnsignedShort());
        TRANS_UNSIGNEDLONG_MAP.put(Integer.class, new AggregatedUnsignedLongTransform2Integer());
        TRANS_UNSIGNEDLONG_MAP.put(UnsignedInteger.class, new AggregatedUnsignedLongTransform2UnsignedInteger());
        TRANS_UNSIGNEDLONG_MAP.put(Long.class, new AggregatedUnsignedLongTransform2Long());
        TRANS_UNSIGNEDLONG_MAP.put(UnsignedLong.class, new AggregatedUnsignedLongTransform2UnsignedLong());
        TRANS_UNSIGNEDLONG_MAP.put(Double.class, new AggregatedUnsignedLongTransform2Double());
        TRANS_UNSIGNEDLONG_MAP.put(Float.class, new AggregatedUnsignedLongTransform2Float());

        // The double map uses transforms from the double_ package.
        TRANS_DOUBLE_MAP.put(Boolean.class, new AggregatedDoubleTransform2Boolean());
        // As in every numeric table, Byte.class and UnsignedByte.class are separate keys with
        // separate transforms. A lookup matches on Class equality, so a value's declared class
        // decides which entry applies, not its numeric range.
        TRANS_DOUBLE_MAP.put(Byte.class, new AggregatedDoubleTransform2Byte());
        TRANS_DOUBLE_MAP.put(UnsignedByte.class, new AggregatedDoubleTransform2UnsignedByte());
        TRANS_DOUBLE_MAP.put(Short.class, new AggregatedDoubleTransform2Short());
        TRANS_DOUBLE_MAP.put(UnsignedShort.class, new AggregatedDoubleTransform2UnsignedShort());
        TRANS_DOUBLE_MAP.put(Integer.class, new AggregatedDoubleTransform2Integer());
        TRANS_DOUBLE_MAP.put(UnsignedInteger.class, new AggregatedDoubleTransform2UnsignedInteger());
        TRANS_DOUBLE_MAP.put(Long.class, new AggregatedDoubleTransform2Long());
        TRANS_DOUBLE_MAP.put(UnsignedLong.class, new AggregatedDoubleTransform2UnsignedLong());
        TRANS_DOUBLE_MAP.put(Double.class, new AggregatedDoubleTransform2Double());
        // Double.class and Float.class close every numeric block. These are the only
        // floating-point keys, so a user type such as BigDecimal.class finds no entry in any table
        // and yields a null transform.
        TRANS_DOUBLE_MAP.put(Float.class, new AggregatedDoubleTransform2Float());

        // The unsigned byte map uses transforms from the unsignedbyte_ package.
        TRANS_UNSIGNEDBYTE_MAP.put(Boolean.class, new AggregatedUnsignedByteTransform2Boolean());
        // The unsigned-byte table is filled last, after the double table, even though its field is
        // declared before the unsigned-int field. Like every table, it is complete once the static
        // initializer returns, which happens before any static method of the class can run.
        TRANS_UNSIGNEDBYTE_MAP.put(Byte.class, new AggregatedUnsignedByteTransform2Byte());
        TRANS_UNSIGNEDBYTE_MAP.put(UnsignedByte.class, new AggregatedUnsignedByteTransform2UnsignedByte());
        TRANS_UNSIGNEDBYTE_MAP.put(Short.class, new AggregatedUnsignedByteTransform2Short());
        TRANS_UNSIGNEDBYTE_MAP.put(UnsignedShort.class, new AggregatedUnsignedByteTransform2UnsignedShort());
        TRANS_UNSIGNEDBYTE_MAP.put(Integer.class, new AggregatedUnsignedByteTransform2Integer());
        TRANS_UNSIGNEDBYTE_MAP.put(UnsignedInteger.class, new AggregatedUnsignedByteTransform2UnsignedInteger());
        TRANS_UNSIGNEDBYTE_MAP.put(Long.class, new AggregatedUnsignedByteTransform2Long());
        TRANS_UNSIGNEDBYTE_MAP.put(UnsignedLong.class, new AggregatedUnsignedByteTransform2UnsignedLong());
        TRANS_UNSIGNEDBYTE_MAP.put(Double.class, new AggregatedUnsignedByteTransform2Double());
        // After this put, every numeric table holds eleven entries and the string table holds one.
        // Nothing in this class adds or removes entries after class loading.
        TRANS_UNSIGNEDBYTE_MAP.put(Float.class, new AggregatedUnsignedByteTransform2Float());


    }

    /**
     * 设置数值转化对象
     * @param dp 数据点
     * @param type 用户层数据点类型
     */
    public static void createTransform(AggregatedDPItem dp, Class<?> type) {

        // Only the first instanceof branch that matches runs, so each call reads at most one table
        // and calls setTransform at most once. A null dp fails every instanceof test, so the
        // method returns without touching anything. So does a point whose class matches none of
        // the twelve item types, and in that case no transform is set.
        if(dp instanceof AggregatedBooleanItem) {
            // HashMap.get returns null for a missing key or a null type. In that case setTransform
            // is still called and receives null, which replaces any transform the point had
            // before. For example, an AggregatedBooleanItem with type String.class is given a null
            // transform.
            dp.setTransform(TRANS_BOOLEAN_MAP.get(type));
        } else if(dp instanceof AggregatedByteItem) {
            dp.setTransform(TRANS_BYTE_MAP.get(type));
        } else if(dp instanceof AggregatedShortItem) {
            dp.setTransform(TRANS_SHORT_MAP.get(type));
        } else if(dp instanceof AggregatedIntegerItem) {
            // An AggregatedIntegerItem reads TRANS_INT_MAP. For example, with type
            // UnsignedShort.class it receives the single AggregatedIntegerTransform2UnsignedShort
            // instance created in the static block.
            dp.setTransform(TRANS_INT_MAP.get(type));
        } else if(dp instanceof AggregatedLongItem) {
            dp.setTransform(TRANS_LONG_MAP.get(type));
        } else if(dp instanceof AggregatedUnsignedShortItem) {
            // The unsigned-short test comes before the unsigned-byte test, unlike the order the
            // tables are declared in. Each branch names a distinct item class, so a point reaches
            // exactly the table for its own kind.
            dp.setTransform(TRANS_UNSIGNEDSHORT_MAP.get(type));
        } else if(dp instanceof AggregatedUnsignedByteItem) {
            dp.setTransform(TRANS_UNSIGNEDBYTE_MAP.get(type));
        } else if(dp instanceof AggregatedUnsignedIntegerItem) {
            dp.setTransform(TRANS_UNSIGNEDINT_MAP.get(type));
        } else if(dp instanceof AggregatedUnsignedLongItem) {
            // An AggregatedUnsignedLongItem reads TRANS_UNSIGNEDLONG_MAP. With type Long.class it
            // gets AggregatedUnsignedLongTransform2Long, and with UnsignedLong.class it gets the
            // identity-named transform.
            dp.setTransform(TRANS_UNSIGNEDLONG_MAP.get(type));
        } else if(dp instanceof AggregatedFloatItem) {
            dp.setTransform(TRANS_FLOAT_MAP.get(type));
        } else if(dp instanceof AggregatedDoubleItem) {
            // AggregatedDoubleItem is checked after AggregatedFloatItem, and each reads its own
            // table. For example, a double point requested with Float.class receives the
            // AggregatedDoubleTransform2Float instance.
            dp.setTransform(TRANS_DOUBLE_MAP.get(type));
        } else if(dp instanceof AggregatedStringItem) {
            // A string point only resolves when type is String.class, because that is the sole key
            // in TRANS_STRING_MAP. Any other type sets the point's transform to null.
            dp.setTransform(TRANS_STRING_MAP.get(type));
        }

    }

}
