/*
 * Shared names, sizes and markers for the device-DNA classes, which implement this interface to
 * use them unqualified. Bucket names double as pattern-bundle keys and bucketMap keys, and the
 * *_LENGTH values fix the width of each compact-form field.
 */
package com.quateren.devicedna;

public interface DNAConstants {

	// Expected Bucket Names
	String SUPPORTED_BUCKETS = "SUPPORTED_BUCKETS";

	String MAC = "MAC";

	String EIP = "EIP";

	String IIP = "IIP";

	String MFP = "MFP";

	String MESC = "MESC";

	int MAC_SIZE = 16;

	int IP_SIZE = 8;

	int MESC_SIZE = 10;

	int PLATFORM_SIZE = 10;

	int LANGUAGE_SIZE = 5;

	int TIMEZONE_SIZE = 5;

	int FONTS_SIZE = 32;

	String PADDED_CHARACTER = "#";

	String PADDED_NUMBER = "0";

	String PAIR_DELIMITER = ";";

	String KEY_VALUE_DELIMITER = "=";
	
	String MATCH_FAILED = "Not Supported";

	/**
	 * DNAUtil.getGroup returns this for no match or for an empty, "undefined" or "N/A" group, and
	 * DNAUtil.isAvailable treats it as unusable.
	 */
	String NOT_AVAILABLE = "N/A";

	String UNDEFINED = "undefined"; 
	
	String ERROR_PREFIX = "Error:"; 

	/**
	 * Fillers that DNAObject uses for unavailable buckets; adjustLength still pads or truncates
	 * them to the field width.
	 */
	String UNAVAILABLE_IP = "XXXXXXXX";
	String UNAVAILABLE_HASH = "XXXXXXXXXXXXXXXX";
	String UNAVAILABLE_DISPLAY = "XXXXXXXXXXXXXXXXXXXX";
	String UNAVAILABLE_STATIC_MFP = "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX";

	
	String UTF8_ENCODING = "UTF8";

	String SHA_256 = "SHA-256";

	String MD5 = "MD5";

	int TRUNCATED_MD5_LENGTH = 12;

	String ENCRYPTOR_KEY = "<ENCRYPTOR_KEY>";

	String STATIC = "STATIC";

	String DYNAMIC = "DYNAMIC";
	
	   String COMPACTFORM_DELIMITER = "";
	   
	   /**
	    * getCompactForm replaces each placeholder in this template; with the *_LENGTH widths the
	    * result is 3+16+76+16+10+20+16+8+8+16 = 189 characters.
	    */
	   String DNACOMPACTFORM = "versionValuemacValuestaticMFPfixedDeviceValuemescValuedisplayValueffDeviceValueeipValueiipValuevariableMFPValue";
	    String VERSION_PLACEHOLDER = "versionValue";
	    String MAC_PLACEHOLDER = "macValue";
	    String STATICMFP_PLACEHOLDER = "staticMFP";
	    String FIXED_DEVICE_PLACEHOLDER = "fixedDeviceValue";
	    String MESC_PLACEHOLDER = "mescValue";
	    String DISPLAY_PLACEHOLDER = "displayValue";
	    String FFDEVICE_PLACEHOLDER = "ffDeviceValue";
	    String EIP_PLACEHOLDER = "eipValue";
	    String IIP_PLACEHOLDER = "iipValue";
	    String VARIABLE_MFP_PLACEHOLDER = "variableMFPValue";
	    int VERSION_LENGTH = 3;
	    int MAC_LENGTH = 16;
	    int STATICMFP_LENGTH = 76;
	    int FIXED_DEVICE_LENGTH = 16;
	    int MESC_LENGTH = 10;
	    int DISPLAY_LENGTH = 20;
	    int FLIPFLOP_DEVICE_LENGTH = 16;
	    int EXTERNALIP_LENGTH = 8;
	    int INTERNALIP_LENGTH = 8;
	    int VARIABLE_MFP_LENGTH = 16;

}
