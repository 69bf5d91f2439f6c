/*
 * Holds one bucket of the device string: its parsed BucketData, an availability flag and a
 * uniqueness score.
 */
package com.quateren.devicedna;

public class Bucket {

	private BucketData bucketData;

	/**
	 * Stays -1 until a score is set.
	 */
	private float calculatedUniquenessIndex = -1;

	private boolean isAvailable = true;

	protected Bucket() {
	}

	public BucketData getBucketData() {
		return bucketData;
	}

	public void setBucketData(BucketData bucketData) {
		this.bucketData = bucketData;
	}

	public float getCalculatedUniquenessIndex() {
		return calculatedUniquenessIndex;
	}

	public void setCalculatedUniquenessIndex(float calculatedUniquenessIndex) {
		this.calculatedUniquenessIndex = calculatedUniquenessIndex;
	}

	public boolean isAvailable() {
		return isAvailable;
	}

	/**
	 * Package-private; BucketFactory clears it for unusable input.
	 */
	void setAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

}
