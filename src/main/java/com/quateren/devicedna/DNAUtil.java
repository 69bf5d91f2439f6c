package com.quateren.devicedna;

import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DNAUtil implements DNAConstants {
	
	private static final String OUTPUT_FORMAT_TYPE_JSON = "0";
	
	private static final String REGEX_PATTERN_FILENAME = "dna-regex-patterns";
	
	private static final String JSON_REGEX_PATTERN_FILENAME = "dna-json-regex-patterns";

	private static DNAUtil instance = null;
	
	private static String outputFormat = null;

	private ResourceBundle patternBundle = null;

	public static synchronized DNAUtil getInstance(String outputFormatType) {
		if (instance == null || !outputFormatType.equals(outputFormat)) {
			outputFormat = outputFormatType;
			instance = new DNAUtil();
		}
		return instance;
	}
	
	public static synchronized DNAUtil getInstance() {
		if (instance == null) {
			instance = new DNAUtil();
		}
		return instance;
	}

	public DNAUtil() {
		if (OUTPUT_FORMAT_TYPE_JSON.equals(outputFormat)){
			this.patternBundle = ResourceBundle.getBundle(JSON_REGEX_PATTERN_FILENAME);
		}else{
			this.patternBundle = ResourceBundle.getBundle(REGEX_PATTERN_FILENAME);
		}
		
	}

	public String getGroup(int index, String data, String pattern) {
		String ans = NOT_AVAILABLE;

		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(data);

		if (m.matches()) {
			ans = m.group(index);
			if (ans == null || ans.length() <= 0 || UNDEFINED.equals(ans) || NOT_AVAILABLE.equals(ans)) {
				ans = NOT_AVAILABLE;
			}
		}

		return ans;
	}

	public static boolean isAvailable(String bucketDataStr) {
		boolean isAvailable = true;
		
		if (bucketDataStr == null || bucketDataStr.length() <= 0 || UNDEFINED.equals(bucketDataStr) || NOT_AVAILABLE.equals(bucketDataStr) || 
				bucketDataStr.indexOf(DNAConstants.ERROR_PREFIX) >= 0) {
			isAvailable = false;
		}
		
		return isAvailable;
	}
	

	public ResourceBundle getPatterBundle() {
		return this.patternBundle;
	}

	public List getBucketNames() throws DNAException {
		String buckets = this.patternBundle.getString(SUPPORTED_BUCKETS);

		if (buckets != null && buckets.length() > 0) {
			String[] bucketArray = buckets.split("[|]");
			return Arrays.asList(bucketArray);
		} else {
			throw new DNAException("");
		}

	}

	public static String ipToHex(String ipAddress) {

		return (longToHex(ipToLong(ipAddress)));
	}

	public static String hexToIP(String hexValue) {

		return (longToIP(hexToLong(hexValue)));
	}

	public static long ipToLong(String ipAddress) {
		long result = 0;

		if (ipAddress == null || ipAddress.length() < 0) {
			return result;
		}

		try {

			String[] atoms = ipAddress.split("\\.");

			for (int i = 3; i >= 0; i--) {
				result |= (Long.parseLong(atoms[3 - i]) << (i * 8));
			}
		} catch (Throwable t) {
			// Ignore in case of any errors
			return result;
		}

		return result & ~0L;
	}

	public static String longToHex(long longValue) {
		return Long.toHexString(longValue);
	}

	public static long hexToLong(String hexValue) {
		return Long.parseLong(hexValue, 16);
	}

	public static String longToIP(long longValue) {
		return ((longValue >> 24) & 0xFF) + "." + ((longValue >> 16) & 0xFF)
				+ "." + ((longValue >> 8) & 0xFF) + "." + (longValue & 0xFF);
	}

	public static String adjustLength(String param, int reqLen, String paddStr) {

		int d = reqLen - param.length();

		if (d <= 0) {
			return param.substring(0, reqLen);
		}

		for (; d != 0; d--) {
			param = paddStr + param;
		}

		return param;
	}

}
