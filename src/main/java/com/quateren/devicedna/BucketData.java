package com.quateren.devicedna;

import java.util.ResourceBundle;

public abstract class BucketData implements DNAConstants {

	protected String rawData;

	int matchType;

	public BucketData(String bucketData) {
		this.rawData = bucketData;
	}

	abstract void init();

	public String getRawData() {
		return rawData;
	}

	public void setRawData(String bucketData) {
		this.rawData = bucketData;
	}

	protected String getGroup(int index, String pattern) {

		return DNAUtil.getInstance().getGroup(index, this.rawData, pattern);
	}

	protected int getGroupAsInt(int index, String pattern) {
		int valueInt = -1;
		String value = DNAUtil.getInstance().getGroup(index, this.rawData,
				pattern);
		try {
			value = (value != null) ? value.trim() : "-1";
			valueInt = Integer.parseInt(value);
		} catch (Throwable t) {
			// Do nothing in case of any errors
			// Return the default value -1
		}
		return valueInt;
	}

	protected ResourceBundle getPatternBundle() {
		return DNAUtil.getInstance().getPatterBundle();
	}

	public int getMatchType() {
		return matchType;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}
}
