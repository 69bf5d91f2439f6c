/*
 * Checks edge cases of the bucket factory and two parsers: unknown bucket names, MESC averaging
 * and IE fields in MFP text.
 */
package com.quateren.devicedna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BucketTest {

	@Test(expected = DNAException.class)
	public void unknownBucketNameIsRefused() throws Exception {
		BucketFactory.getInstance().getBucket("GPS", "12.3,45.6");
	}

	@Test
	public void mescAverageIsRoundedOverValidEntries() {
		assertEquals(4, new MESCData("mesc=3;mesc=4").getMescData());
		// Only mesc=3 and mesc=5 parse, so the mean is 4; the next assertion shows that no valid
		// entry gives 0.
		assertEquals(4, new MESCData("mesc=3;other=90;mesc;mesc=abc;mesc=5").getMescData());
		assertEquals(0, new MESCData("other=9;mesc=x").getMescData());
	}

	@Test
	public void ieFieldsAreReadOnlyWithIePlugins() throws Exception {
		DNAUtil.getInstance("1");
		assertNull(new MFPData("platform{Win32}").getIeBrowser());
		assertEquals("6.0", new MFPData("iePlugins{ActiveX}ieBrowser{6.0}").getIeBrowser());
	}
}
