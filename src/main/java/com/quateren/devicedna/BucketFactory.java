/*
 * Lazily created singleton that turns a bucket name and its extracted text into a Bucket holding
 * the matching BucketData subclass; DNAObject.init calls it once for each supported bucket name.
 */
package com.quateren.devicedna;

public class BucketFactory implements DNAConstants {
	
	private static BucketFactory instance = null;

	static synchronized BucketFactory getInstance() throws DNAException {
		if (instance == null) {
			instance = new BucketFactory();
		}
		return instance;
	}

	private BucketFactory() {
	}

	public Bucket getBucket(String bucketName, String bucketDataStr)
			throws DNAException {

		Bucket bucket = new Bucket();
		BucketData data = null;
		
		// The flag is cleared for null, empty, "undefined" or "N/A" text, or text containing
		// "Error:", but the data object is still built from that text below.
		if (!DNAUtil.isAvailable(bucketDataStr)) {
			bucket.setAvailable(false);
		}
		
		if (MFP.equals(bucketName)) {
			data = new MFPData(bucketDataStr);
			bucket.setBucketData(data);
		} else if (MESC.equals(bucketName)) {
			data = new MESCData(bucketDataStr);
			bucket.setBucketData(data);
		} else if (MAC.equals(bucketName)) {
			data = new MACData(bucketDataStr);
			bucket.setBucketData(data);
		} else if (EIP.equals(bucketName)) {
			data = new EIPData(bucketDataStr);
			bucket.setBucketData(data);
		} else if (IIP.equals(bucketName)) {
			data = new IIPData(bucketDataStr);
			bucket.setBucketData(data);
		} else {
			// A name outside the five known buckets propagates out of DNAObject.init and fails the
			// whole DNAObject constructor.
			throw new DNAException("Unknown Bucket Name, " + bucketName);
		}
		return bucket;

	}

}
