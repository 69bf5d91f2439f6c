package com.quateren.devicedna;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class DNAObject implements DNAConstants {

	private Logger log = Logger.getLogger(DNAObject.class);

	private static final String VERSION_PATTERN = "VERSION\\{(.*?)\\}.*";
	private static final String JSON_VERSION_PATTERN = ".*VERSION\":\"(.*?)\".*";

	private static final String OUTPUT_FORMAT_TYPE_JSON = "0";
	
	private static final String OUTPUT_FORMAT_TYPE_QUATEREN = "1";

	private String version;

	private long initTimeMillis;

	private long timeToComputeCompactFormMillis;

	private String dna = null;
	
	private String outputFormat = OUTPUT_FORMAT_TYPE_QUATEREN;

	private Map bucketMap = null;

	public DNAObject(String dna, String outputFormatType) throws DNAException {
		long initStartTime = System.currentTimeMillis();
		log.info("Device DNA: " + dna);
		this.dna = dna;
		this.outputFormat = outputFormatType;
		if (OUTPUT_FORMAT_TYPE_JSON.equals(outputFormatType)){
			this.version = getBucketData(JSON_VERSION_PATTERN);
		}else{
			this.version = getBucketData(VERSION_PATTERN);
		}
		this.bucketMap = new HashMap();
		init();
		long initEndTime = System.currentTimeMillis();
		initTimeMillis = initEndTime - initStartTime;
		log.debug("Time to initialize the DNA object = " + initTimeMillis
				+ " milli seconds.");
	}

	private void init() throws DNAException {

		BucketFactory factory = BucketFactory.getInstance();
		DNAUtil dnaUtil = DNAUtil.getInstance(this.outputFormat);
		ResourceBundle pb = dnaUtil.getPatterBundle();
		List bucketNames = dnaUtil.getBucketNames();
		Iterator it = bucketNames.iterator();

		while (it.hasNext()) {
			String bucketName = (String) (it.next());
			String pattern = pb.getString(bucketName);
			String bucketDataStr = getBucketData(pattern);
			Bucket bucket = factory.getBucket(bucketName, bucketDataStr);
			bucketMap.put(bucketName, bucket);

		}

	}

	public String getCompactForm() throws DNAException {
		long cfStartTime = System.currentTimeMillis();

		String compactForm = DNACOMPACTFORM;
		String mac = UNAVAILABLE_HASH;
		Bucket macBucket = (Bucket) bucketMap.get(MAC);
		if (macBucket.isAvailable()) {
			MACData macData = (MACData) macBucket.getBucketData();
			mac = macData.getMacAddress();
		}

		String hexEIP = UNAVAILABLE_IP;
		Bucket eipBucket = (Bucket) bucketMap.get(EIP);
		if (eipBucket.isAvailable()) {
			EIPData eipData = (EIPData) eipBucket.getBucketData();
			hexEIP = eipData.getExternalIPAsHex();
		}

		String hexIIP = UNAVAILABLE_IP;
		Bucket iipBucket = (Bucket) bucketMap.get(IIP);
		if (iipBucket.isAvailable()) {
			IIPData iipData = (IIPData) iipBucket.getBucketData();
			hexIIP = iipData.getInternalIPAsHex();
		}

		String staticMFP = UNAVAILABLE_STATIC_MFP;
		String fixedDevice = UNAVAILABLE_HASH;
		String display = UNAVAILABLE_DISPLAY;
		String ffDevice = UNAVAILABLE_HASH;
		String variableMFP = UNAVAILABLE_HASH;
		Bucket mfpBucket = (Bucket) bucketMap.get(MFP);
		if (mfpBucket.isAvailable()) {
			MFPData mfpData = (MFPData) mfpBucket.getBucketData();
			staticMFP = mfpData.getStaticMFP();
			fixedDevice = mfpData.getFixedDevice();
			display = mfpData.getDisplay();
			ffDevice = mfpData.getFFDevices();
			variableMFP = mfpData.getEncodedHashOfVariableMFP();
		}

		int mesc = 0;
		Bucket mescBucket = (Bucket) bucketMap.get(MESC);
		if (mescBucket.isAvailable()) {
			MESCData mescData = (MESCData) mescBucket.getBucketData();
			mesc = mescData.getMescData();
		}

		compactForm = compactForm.replaceAll(VERSION_PLACEHOLDER, DNAUtil
				.adjustLength(version, VERSION_LENGTH, PADDED_NUMBER));
		compactForm = compactForm.replaceAll(MAC_PLACEHOLDER, DNAUtil
				.adjustLength(mac, MAC_LENGTH, PADDED_CHARACTER));
		compactForm = compactForm.replaceAll(STATICMFP_PLACEHOLDER, DNAUtil
				.adjustLength(staticMFP, STATICMFP_LENGTH, PADDED_CHARACTER));
		compactForm = compactForm.replaceAll(FIXED_DEVICE_PLACEHOLDER, DNAUtil
				.adjustLength(fixedDevice, FIXED_DEVICE_LENGTH,
						PADDED_CHARACTER));
		compactForm = compactForm.replaceAll(MESC_PLACEHOLDER, DNAUtil
				.adjustLength(mesc + "", MESC_LENGTH, PADDED_NUMBER));
		compactForm = compactForm.replaceAll(DISPLAY_PLACEHOLDER, DNAUtil
				.adjustLength(display, DISPLAY_LENGTH, PADDED_NUMBER));
		compactForm = compactForm.replaceAll(FFDEVICE_PLACEHOLDER, DNAUtil
				.adjustLength(ffDevice, FLIPFLOP_DEVICE_LENGTH,
						PADDED_CHARACTER));
		compactForm = compactForm.replaceAll(EIP_PLACEHOLDER, DNAUtil
				.adjustLength(hexEIP, EXTERNALIP_LENGTH, PADDED_CHARACTER));
		compactForm = compactForm.replaceAll(IIP_PLACEHOLDER, DNAUtil
				.adjustLength(hexIIP, INTERNALIP_LENGTH, PADDED_CHARACTER));
		compactForm = compactForm.replaceAll(VARIABLE_MFP_PLACEHOLDER, DNAUtil
				.adjustLength(variableMFP, VARIABLE_MFP_LENGTH,
						PADDED_CHARACTER));

		log.info("DNA Compact Form:" + compactForm);

		long cfEndTime = System.currentTimeMillis();

		timeToComputeCompactFormMillis = initTimeMillis
				+ (cfEndTime - cfStartTime);

		log.info("Time to compute compact form of the Device DNA = "
				+ (timeToComputeCompactFormMillis) + " milli seconds.");

		return compactForm;
	}

	private String getBucketData(String pattern) {
		return DNAUtil.getInstance(this.outputFormat).getGroup(1, dna, pattern);
	}

	public long getTimeToComputeCompactFormMillis() {
		return timeToComputeCompactFormMillis;
	}

}
