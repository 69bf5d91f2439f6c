package com.quateren.devicedna;

import org.junit.Test;

public class BucketTest {

	@Test(expected = DNAException.class)
	public void unknownBucketNameIsRefused() throws Exception {
		BucketFactory.getInstance().getBucket("GPS", "12.3,45.6");
	}
}
