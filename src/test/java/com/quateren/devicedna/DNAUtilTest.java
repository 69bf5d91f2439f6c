/*
 * Checks IPv4-to-hex conversion both ways, and left padding or cutting of strings to a fixed
 * length.
 */
package com.quateren.devicedna;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DNAUtilTest {

	@Test
	public void ipToHexAndBack() {
		assertEquals("cb007107", DNAUtil.ipToHex("203.0.113.7"));
		assertEquals("203.0.113.7", DNAUtil.hexToIP("cb007107"));
		assertEquals("a000001", DNAUtil.ipToHex("10.0.0.1"));
		assertEquals("10.0.0.1", DNAUtil.hexToIP("a000001"));
	}

	@Test
	public void adjustLengthPadsLeftAndCuts() {
		assertEquals("##abc", DNAUtil.adjustLength("abc", 5, "#"));
		assertEquals("abc", DNAUtil.adjustLength("abcdef", 3, "#"));
	}
}
