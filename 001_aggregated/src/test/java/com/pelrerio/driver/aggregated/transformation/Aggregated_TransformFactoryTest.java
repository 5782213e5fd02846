/*
 * Checks every transformation map of Aggregated_TransformFactory against one fixed list of probe
 * numbers and a table of type ranges. For each device type, and each intern type in its map, make
 * builds the exact value of a probe in both types, or null when a type cannot hold it. check then
 * requires exact round trips where both values exist. It requires ValueOutOfRangeException where
 * only one side holds the probe and the other side's range excludes it. ErrorCollector records
 * every failure, so one broken transformation does not hide the others. Two more tests pin the
 * unsigned maxima through Float and the map that createTransform picks for each item class.
 */
package com.pelrerio.driver.aggregated.transformation;

import static com.pelrerio.driver.aggregated.transformation.Aggregated_TransformFactory.*;
import static org.hamcrest.CoreMatchers.equalTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.pelrerio.comdrv.utils.ValueOutOfRangeException;
import com.pelrerio.driver.aggregated.dp.AggregatedDPItem;
import com.pelrerio.driver.aggregated.dp.AggregatedDoubleItem;
import com.pelrerio.driver.aggregated.dp.AggregatedStringItem;
import com.pelrerio.driver.aggregated.dp.AggregatedUnsignedByteItem;
import com.pelrerio.driver.aggregated.dp.AggregatedUnsignedIntegerItem;
import com.pelrerio.driver.aggregated.transformation.double_.AggregatedDoubleTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.string_.AggregatedStringTransform2String;
import com.pelrerio.driver.aggregated.transformation.unsignedbyte_.AggregatedUnsignedByteTransform2Integer;
import com.pelrerio.driver.aggregated.transformation.unsignedinteger_.AggregatedUnsignedIntegerTransform2Integer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.LongFunction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ErrorCollector;
import org.opcfoundation.ua.builtintypes.UnsignedByte;
import org.opcfoundation.ua.builtintypes.UnsignedInteger;
import org.opcfoundation.ua.builtintypes.UnsignedLong;
import org.opcfoundation.ua.builtintypes.UnsignedShort;

/**
 * Runs every transformation of every map over one set of probe numbers. A probe that both types
 * hold exactly must convert both ways unchanged; a probe that one side holds and the other's range
 * lacks must be refused with ValueOutOfRangeException.
 */
public class Aggregated_TransformFactoryTest {

	@Rule
	public ErrorCollector errors = new ErrorCollector();

	/**
	 * 2^64 - 1, the largest UnsignedLong, which does not fit in a long.
	 */
	private static final BigDecimal U64_MAX = new BigDecimal(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE));

	/** Each probe sits just past the range of some type, e.g. 200 past byte, 2^32+1 past unsigned int. */
	private static final BigDecimal[] PROBES = { n(0), n(1), n(-1), n(200), n(-200), n(40000), n(-40000), n(70000),
			n(3000000000L), n(-3000000000L), n(4294967297L), U64_MAX, pow2(100), pow2(100).negate(), pow2(200) };

	/** Range of every type; a value in range that the type cannot hold exactly is not probed. */
	private static final Map<Class<?>, BigDecimal[]> RANGES = new LinkedHashMap<>();

	/** Builds the integer types from a long within their range. */
	private static final Map<Class<?>, LongFunction<Object>> INTEGERS = Map.of(Byte.class, l -> (byte) l,
			Short.class, l -> (short) l, Integer.class, l -> (int) l, Long.class, l -> l, UnsignedByte.class,
			UnsignedByte::new, UnsignedShort.class, UnsignedShort::new, UnsignedInteger.class, UnsignedInteger::new);

	static {
		// Boolean is treated as the range 0 to 1. Any other probe, such as 200, must be refused
		// when converted to Boolean.
		range(Boolean.class, n(0), n(1));
		range(Byte.class, n(Byte.MIN_VALUE), n(Byte.MAX_VALUE));
		range(UnsignedByte.class, n(0), n(255));
		range(Short.class, n(Short.MIN_VALUE), n(Short.MAX_VALUE));
		range(UnsignedShort.class, n(0), n(65535));
		range(Integer.class, n(Integer.MIN_VALUE), n(Integer.MAX_VALUE));
		range(UnsignedInteger.class, n(0), n(4294967295L));
		range(Long.class, n(Long.MIN_VALUE), n(Long.MAX_VALUE));
		range(UnsignedLong.class, n(0), U64_MAX);
		// Float and Double accept anything up to plus or minus MAX_VALUE. Values in that span that
		// the type cannot hold exactly get null from make and are left unchecked.
		range(Float.class, new BigDecimal(-Float.MAX_VALUE), new BigDecimal(Float.MAX_VALUE));
		range(Double.class, new BigDecimal(-Double.MAX_VALUE), new BigDecimal(Double.MAX_VALUE));
	}

	@Test
	public void everyTransformationConvertsInRangeValuesAndRefusesTheOthers() {
		Object[][] maps = { { Boolean.class, TRANS_BOOLEAN_MAP }, { Byte.class, TRANS_BYTE_MAP },
				{ UnsignedByte.class, TRANS_UNSIGNEDBYTE_MAP }, { Short.class, TRANS_SHORT_MAP },
				{ UnsignedShort.class, TRANS_UNSIGNEDSHORT_MAP }, { Integer.class, TRANS_INT_MAP },
				{ UnsignedInteger.class, TRANS_UNSIGNEDINT_MAP }, { Long.class, TRANS_LONG_MAP },
				{ UnsignedLong.class, TRANS_UNSIGNEDLONG_MAP }, { Float.class, TRANS_FLOAT_MAP },
				{ Double.class, TRANS_DOUBLE_MAP }, { String.class, TRANS_STRING_MAP } };
		for (Object[] m : maps) {
			Class<?> device = (Class<?>) m[0];
			@SuppressWarnings("unchecked")
			Map<Class<?>, Aggregated_Transformation> map = (Map<Class<?>, Aggregated_Transformation>) m[1];
			// Each numeric map must have exactly the eleven range types as keys, and the String
			// map must have only String.
			Set<Class<?>> keys = device == String.class ? Collections.singleton(String.class) : RANGES.keySet();
			errors.checkThat(device.getSimpleName() + " map keys", map.keySet(), equalTo(new HashSet<>(keys)));
			for (Map.Entry<Class<?>, Aggregated_Transformation> e : map.entrySet()) {
				// checkSucceeds records a thrown assertion and carries on with the next map entry.
				errors.checkSucceeds(() -> check(device, e.getKey(), e.getValue()));
			}
		}
	}

	private static Object check(Class<?> device, Class<?> intern, Aggregated_Transformation t) throws Exception {
		String name = t.getClass().getSimpleName() + " ";
		// createInternArray must give an array whose element class is the intern key, for example
		// Integer[] for the Integer entry.
		assertEquals(name + "array", intern, t.createInternArray(1).getClass().getComponentType());
		for (BigDecimal v : PROBES) {
			// Example with device Byte, intern Integer and probe 200: d is null because 200 is
			// outside the byte range, while i is 200. inRange(Byte, 200) is false, so
			// transToDevice(200) must throw.
			Object d = make(device, v), i = make(intern, v);
			if (d != null && i != null) {
				assertEquals(name + "to intern " + v, i, t.transToIntern(d));
				assertEquals(name + "to device " + v, d, t.transToDevice(i));
			}
			// Refusal is decided by range alone. A probe inside the intern range that the intern
			// type cannot hold exactly is neither round-tripped nor required to throw.
			if (d != null && !inRange(intern, v)) {
				assertThrows(name + "to intern " + v, ValueOutOfRangeException.class, () -> t.transToIntern(d));
			}
			if (i != null && !inRange(device, v)) {
				assertThrows(name + "to device " + v, ValueOutOfRangeException.class, () -> t.transToDevice(i));
			}
		}
		// checkSucceeds takes a callable, hence the null return.
		return null;
	}

	/**
	 * Unsigned int max becomes the float 2^32, which must be written back as unsigned int max;
	 * unsigned long max becomes the float 2^64, not its signed long reading -1.
	 */
	@Test
	public void unsignedMaxValuesGoThroughFloat() throws Exception {
		Aggregated_Transformation t = TRANS_UNSIGNEDINT_MAP.get(Float.class);
		// Unsigned int max, 4294967295, rounds to the float 2^32, which is one past the unsigned
		// int range. Writing it back must still give the maximum, not a refusal.
		assertEquals(UnsignedInteger.MAX_VALUE, t.transToDevice(t.transToIntern(UnsignedInteger.MAX_VALUE)));
		// 0x1p64f is 2^64 as a float, the nearest float to 2^64 - 1.
		assertEquals(0x1p64f, TRANS_UNSIGNEDLONG_MAP.get(Float.class).transToIntern(UnsignedLong.MAX_VALUE));
	}

	@Test
	public void createTransformTakesTheMapOfTheItemType() {
		Object[][] cases = { { new AggregatedDoubleItem(), Integer.class, AggregatedDoubleTransform2Integer.class },
				{ new AggregatedUnsignedByteItem(), Integer.class, AggregatedUnsignedByteTransform2Integer.class },
				{ new AggregatedUnsignedIntegerItem(), Integer.class, AggregatedUnsignedIntegerTransform2Integer.class },
				{ new AggregatedStringItem(), String.class, AggregatedStringTransform2String.class } };
		for (Object[] c : cases) {
			AggregatedDPItem dp = (AggregatedDPItem) c[0];
			// The class of the item chooses the map, and the intern class chooses the entry in it.
			// A missing entry leaves the transform null, which the check reports.
			createTransform(dp, (Class<?>) c[1]);
			errors.checkThat(dp.getClass().getSimpleName(), dp.getTransform() == null ? null : dp.getTransform().getClass(),
					equalTo(c[2]));
		}
	}

	private static boolean inRange(Class<?> type, BigDecimal v) {
		BigDecimal[] r = RANGES.get(type);
		// A type with no range entry, such as String, counts as in range for every probe.
		return r == null || (v.compareTo(r[0]) >= 0 && v.compareTo(r[1]) <= 0);
	}

	/** The value of the given type that is exactly v, or null if the type cannot hold v. */
	private static Object make(Class<?> type, BigDecimal v) {
		if (!inRange(type, v)) return null;
		if (type == String.class) return v.toString();
		if (type == Boolean.class) return v.signum() != 0;
		// 2^100 is a power of two, so a float holds it exactly. 4294967297 needs more significant
		// bits than a float has, so it gives null here.
		if (type == Float.class) return new BigDecimal(v.floatValue()).compareTo(v) == 0 ? v.floatValue() : null;
		if (type == Double.class) return new BigDecimal(v.doubleValue()).compareTo(v) == 0 ? v.doubleValue() : null;
		// The one UnsignedLong value beyond long that the probes reach is built from its constant.
		if (type == UnsignedLong.class && v.equals(U64_MAX)) return UnsignedLong.MAX_VALUE;
		// Above Long.MAX_VALUE only UnsignedLong can still be in range, and no probe other than
		// its maximum lands there. Any such value would be treated as not holdable.
		if (v.compareTo(n(Long.MAX_VALUE)) > 0) return null;
		// The range was checked above, so the narrowing casts in INTEGERS cannot wrap.
		return type == UnsignedLong.class ? new UnsignedLong(v.longValue()) : INTEGERS.get(type).apply(v.longValue());
	}

	private static void range(Class<?> type, BigDecimal min, BigDecimal max) {
		RANGES.put(type, new BigDecimal[] { min, max });
	}

	private static BigDecimal n(long l) {
		return BigDecimal.valueOf(l);
	}

	private static BigDecimal pow2(int e) {
		return new BigDecimal(BigInteger.ONE.shiftLeft(e));
	}
}
