package com.quateren.devicedna;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.bouncycastle.util.encoders.Base64;

/**
 * Parses one bucket of browser and device attributes into fields. From them it derives a hash of
 * rawData, a hash of the variable attributes, an encrypted static part, a display string and
 * hashes of the camera and microphone values.
 */
public class MFPData extends BucketData {

	public static final String LOGICALUPGRADE_UID = "LogicalUpgradeUID";
	/**
	 * Length handed to adjustLength for each of the five values in getDisplay.
	 */
	private static final int DISPLAY_VALUE_LENGTH = 4;

	private String mfpHash;
	private String compactForm;
	private String camera;
	private String microphone;
	private String userAgent;
	private String vendor;
	private String vendorSubID;
	private String buildID;
	private String cookieEnabled;
	private String platform;
	private String oscpu;
	private String language;
	private String timeZone;
	private String fonts;
	private int height;
	private int availableHeight;
	private int width;
	private int availableWidth;
	private int colorDepth;
	private int pixelDepth;
	private int bufferDepth;
	private int xdpi;
	private int ydpi;
	private String fontSmoothing;
	private int updateInterval;

	private String quickTime;
	private String shockWave;
	private String flash;
	private String wmp;
	private String devalVR;
	private String silverLight;
	private String javaVersion;
	private String netscapePlugins;
	private String iePlugins;
	private String vbScript;
	private String jsVersion;
	private String msVirtualMachine;
	private String addBook;
	private String desktopUpdate;
	private String directAnimation;
	private String daJavaCls;
	private String directShow;
	private String dhtmlDataBinding;
	private String dhtmlDBJava;
	private String connWizard;
	private String ieBrowser;
	private String ieJavaCls;
	private String ieHelp;
	private String ieHelpEngine;
	private String netMeeting;
	private String browsingPack;
	private String outlook;
	private String taskScheduler;
	private String connType;
	
	private static final String CAMERA_PATTERN = "CAMERA_PATTERN";
	private static final String MICROPHONE_PATTERN = "MICROPHONE_PATTERN";
	private static final String PLATFORM_PATTERN = "PLATFORM_PATTERN";
	private static final String OSCPU_PATTERN = "OSCPU_PATTERN";
	private static final String LANGUAGE_PATTERN = "LANGUAGE_PATTERN";
	private static final String TIMEZONE_PATTERN = "TIMEZONE_PATTERN";
	private static final String FONTS_PATTERN = "FONTS_PATTERN";
	private static final String HEIGHT_PATTERN = "HEIGHT_PATTERN";
	private static final String AVLHEIGHT_PATTERN = "AVLHEIGHT_PATTERN";
	private static final String WIDTH_PATTERN = "WIDTH_PATTERN";
	private static final String AVLWIDTH_PATTERN = "AVLWIDTH_PATTERN";
	private static final String COLOR_DEPTH_PATTERN = "COLOR_DEPTH_PATTERN";
	private static final String PIXEL_PATTERN = "PIXEL_PATTERN";
	private static final String BUFFER_DEPTH_PATTERN = "BUFFER_DEPTH_PATTERN";
	private static final String XDPI_PATTERN = "XDPI_PATTERN";
	private static final String YDPI_PATTERN = "YDPI_PATTERN";
	private static final String FONTSMOOTHING_PATTERN = "FONTSMOOTHING_PATTERN";
	private static final String UPDATEINTERVAL_PATTERN = "UPDATEINTERVAL_PATTERN";
	
	private static final String USERAGENT_PATTERN = "USERAGENT_PATTERN";
	public static final String VENDOR_PATTERN = "VENDOR_PATTERN";
	private static final String VENDORSUBID_PATTERN = "VENDORSUBID_PATTERN";
	private static final String BUILDID_PATTERN = "BUILDID_PATTERN";
	private static final String COOKIE_ENABLED_PATTERN = "COOKIE_ENABLED_PATTERN";

	private static final String JAVAVERSION_PATTERN = "JAVAVERSION_PATTERN";
	private static final String JSVERSION_PATTERN = "JSVERSION_PATTERN";
	private static final String QUICKTIME_PATTERN = "QUICKTIME_PATTERN";
	private static final String SHOCKWAVE_PATTERN = "SHOCKWAVE_PATTERN";
	private static final String FLASH_PATTERN = "FLASH_PATTERN";
	private static final String WMP_PATTERN = "WMP_PATTERN";
	private static final String DEVALVR_PATTERN = "DEVALVR_PATTERN";
	private static final String SILVERLIGHT_PATTERN = "SILVERLIGHT_PATTERN";
	public static final String NETSCAPE_PLUGIN_PATTERN = "NETSCAPE_PLUGIN_PATTERN";
	private static final String IE_PLUGIN_PATTERN = "IE_PLUGIN_PATTERN";

	private static final String CONNTYPE_PATTERN = "CONNTYPE_PATTERN";
	private static final String VBSCRIPT_PATTERN = "VBSCRIPT_PATTERN";
	private static final String ADDBOOK_PATTERN = "ADDBOOK_PATTERN";
	private static final String DESKTOPUPDATE_PATTERN = "DESKTOPUPDATE_PATTERN";
	private static final String DIRECTANIMATION_PATTERN = "DIRECTANIMATION_PATTERN";
	private static final String DAJAVACLS_PATTERN = "DAJAVACLS_PATTERN";
	private static final String DIRECTSHOW_PATTERN = "DIRECTSHOW_PATTERN";
	private static final String DHTMLDATABINDING_PATTERN = "DHTMLDATABINDING_PATTERN";
	private static final String DHTMLDBJAVA_PATTERN = "DHTMLDBJAVA_PATTERN";
	private static final String CONNWIZARD_PATTERN = "CONNWIZARD_PATTERN";
	private static final String IEBROWSER_PATTERN = "IEBROWSER_PATTERN";
	private static final String IEJAVACLS_PATTERN = "IEJAVACLS_PATTERN";
	private static final String IEHELP_PATTERN = "IEHELP_PATTERN";
	private static final String IEHELPENGINE_PATTERN = "IEHELPENGINE_PATTERN";
	private static final String NETMEETING_PATTERN = "NETMEETING_PATTERN";
	private static final String BROWSINGPACK_PATTERN = "BROWSINGPACK_PATTERN";
	private static final String OUTLOOK_PATTERN = "OUTLOOK_PATTERN";
	private static final String TASKSCHEDULER_PATTERN = "TASKSCHEDULER_PATTERN";
	private static final String MSVIRTUALMACHINE_PATTERN = "MSVIRTUALMACHINE_PATTERN";

	
	/**
	 * The hash is taken over rawData as a whole, not over the parsed fields. It therefore reflects
	 * every part of the input, including parts no pattern extracts.
	 */
	public MFPData(String bucketData) throws DNAException {
		super(bucketData);
		init();
		mfpHash = getEncodedHashOfRawMFP();
	}

	/**
	 * Sets each field from its pattern. The only ordering that matters is inside parsePlugins,
	 * where iePlugins must be read before the IE-specific fields. Fields whose parse method is not
	 * reached keep null or 0.
	 */
	void init() {
		parseCamera();
		parseMicrophone();
		parseUserAgent();
		parsePlatform();
		parseOSCPU();
		parseLanguage();
		parseTimeZone();
		parseFonts();
		parseVendor();
		parseVendorSubID();
		parseCookieEnabled();
		parseBuildID();
		parseHeight();
		parseAvailableHeight();
		parseWidth();
		parseAvailableWidth();
		parseColorDepth();
		parsePixelDepth();
		parseBufferDepth();
		parseXDPI();
		parseYDPI();
		parseFontSmoothing();
		parseUpdateInterval();
		parsePlugins();

	}

	/**
	 * Returns Base64 of the first 12 bytes of the MD5 digest of the UTF-8 bytes of input. A null
	 * input fails at getBytes with a NullPointerException, which is not wrapped in a DNAException.
	 */
	private String getEncodedHash(String input) throws DNAException {

		try {

			// "UTF8" is a charset name Java accepts for UTF-8. The checked exception must still be
			// handled.
			byte[] plainText = input.getBytes(UTF8_ENCODING);
			MessageDigest messageDigest = MessageDigest.getInstance(MD5);
			messageDigest.update(plainText);
			byte[] digest = messageDigest.digest();

			// Only the first 12 of the 16 MD5 bytes are kept. Twelve bytes Base64-encode to
			// exactly 16 characters with no '=' padding, which is the width the 16-character "X"
			// fallbacks in getFixedDevice and getFFDevices match.
			byte[] truncatedDigest = new byte[TRUNCATED_MD5_LENGTH];

			for (int i = 0; i < TRUNCATED_MD5_LENGTH; i++) {
				truncatedDigest[i] = digest[i];
			}

			return new String(Base64.encode(truncatedDigest));

		} catch (UnsupportedEncodingException e) {
			throw new DNAException("Error while calculating DNA hash", e);
		} catch (NoSuchAlgorithmException e) {
			throw new DNAException("Error while calculating DNA hash", e);
		}

	}

	private String getEncodedHashOfRawMFP() throws DNAException {

		return getEncodedHash(rawData);

	}

	/**
	 * Encrypts data with Encryptor and returns the encrypted bytes as Base64 text.
	 */
	private String getEncodedEncryptedValue(String data) throws DNAException {
		Encryptor engine = new Encryptor(ENCRYPTOR_KEY.getBytes());
		try {
			return new String(Base64.encode(engine.encryptString(data)));
		} catch (Throwable ex) {
			throw new DNAException("Error while encrypting:",ex);
		}
	}

	public String getAddBook() {
		return addBook;
	}

	public void setAddBook(String addBook) {
		this.addBook = addBook;
	}

	public int getAvailableHeight() {
		return availableHeight;
	}

	public void setAvailableHeight(int availableHeight) {
		this.availableHeight = availableHeight;
	}

	public int getAvailableWidth() {
		return availableWidth;
	}

	public void setAvailableWidth(int availableWidth) {
		this.availableWidth = availableWidth;
	}

	public String getBrowsingPack() {
		return browsingPack;
	}

	public void setBrowsingPack(String browsingPack) {
		this.browsingPack = browsingPack;
	}

	public String getBuildID() {
		return buildID;
	}

	public void setBuildID(String buildID) {
		this.buildID = buildID;
	}

	public int getColorDepth() {
		return colorDepth;
	}

	public void setColorDepth(int colorDepth) {
		this.colorDepth = colorDepth;
	}

	public String getConnType() {
		return connType;
	}

	public void setConnType(String connType) {
		this.connType = connType;
	}

	public String getConnWizard() {
		return connWizard;
	}

	public void setConnWizard(String connWizard) {
		this.connWizard = connWizard;
	}

	public String getCookieEnabled() {
		return cookieEnabled;
	}

	public void setCookieEnabled(String cookieEnabled) {
		this.cookieEnabled = cookieEnabled;
	}

	public String getDaJavaCls() {
		return daJavaCls;
	}

	public void setDaJavaCls(String daJavaCls) {
		this.daJavaCls = daJavaCls;
	}

	public String getDesktopUpdate() {
		return desktopUpdate;
	}

	public void setDesktopUpdate(String desktopUpdate) {
		this.desktopUpdate = desktopUpdate;
	}

	public String getDevalVR() {
		return devalVR;
	}

	public void setDevalVR(String devalVR) {
		this.devalVR = devalVR;
	}

	public String getDhtmlDataBinding() {
		return dhtmlDataBinding;
	}

	public void setDhtmlDataBinding(String dhtmlDataBinding) {
		this.dhtmlDataBinding = dhtmlDataBinding;
	}

	public String getDhtmlDBJava() {
		return dhtmlDBJava;
	}

	public void setDhtmlDBJava(String dhtmlDBJava) {
		this.dhtmlDBJava = dhtmlDBJava;
	}

	public String getDirectAnimation() {
		return directAnimation;
	}

	public void setDirectAnimation(String directAnimation) {
		this.directAnimation = directAnimation;
	}

	public String getDirectShow() {
		return directShow;
	}

	public void setDirectShow(String directShow) {
		this.directShow = directShow;
	}

	public String getFlash() {
		return flash;
	}

	public void setFlash(String flash) {
		this.flash = flash;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getIeBrowser() {
		return ieBrowser;
	}

	public void setIeBrowser(String ieBrowser) {
		this.ieBrowser = ieBrowser;
	}

	public String getIeHelp() {
		return ieHelp;
	}

	public void setIeHelp(String ieHelp) {
		this.ieHelp = ieHelp;
	}

	public String getIeHelpEngine() {
		return ieHelpEngine;
	}

	public void setIeHelpEngine(String ieHelpEngine) {
		this.ieHelpEngine = ieHelpEngine;
	}

	public String getIeJavaCls() {
		return ieJavaCls;
	}

	public void setIeJavaCls(String ieJavaCls) {
		this.ieJavaCls = ieJavaCls;
	}

	public String getJavaVersion() {
		return javaVersion;
	}

	public void setJavaVersion(String javaVersion) {
		this.javaVersion = javaVersion;
	}

	public String getJsVersion() {
		return jsVersion;
	}

	public void setJsVersion(String jsVersion) {
		this.jsVersion = jsVersion;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getMsVirtualMachine() {
		return msVirtualMachine;
	}

	public void setMsVirtualMachine(String msVirtualMachine) {
		this.msVirtualMachine = msVirtualMachine;
	}

	public String getNetMeeting() {
		return netMeeting;
	}

	public void setNetMeeting(String netMeeting) {
		this.netMeeting = netMeeting;
	}

	public String getOscpu() {
		return oscpu;
	}

	public void setOscpu(String oscpu) {
		this.oscpu = oscpu;
	}

	public String getOutlook() {
		return outlook;
	}

	public void setOutlook(String outlook) {
		this.outlook = outlook;
	}

	public int getPixelDepth() {
		return pixelDepth;
	}

	public void setPixelDepth(int pixelDepth) {
		this.pixelDepth = pixelDepth;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getQuickTime() {
		return quickTime;
	}

	public void setQuickTime(String quickTime) {
		this.quickTime = quickTime;
	}

	public String getShockWave() {
		return shockWave;
	}

	public void setShockWave(String shockWave) {
		this.shockWave = shockWave;
	}

	public String getSilverLight() {
		return silverLight;
	}

	public void setSilverLight(String silverLight) {
		this.silverLight = silverLight;
	}

	public String getTaskScheduler() {
		return taskScheduler;
	}

	public void setTaskScheduler(String taskScheduler) {
		this.taskScheduler = taskScheduler;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getVbScript() {
		return vbScript;
	}

	public void setVbScript(String vbScript) {
		this.vbScript = vbScript;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVendorSubID() {
		return vendorSubID;
	}

	public void setVendorSubID(String vendorSubID) {
		this.vendorSubID = vendorSubID;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public String getWmp() {
		return wmp;
	}

	public void setWmp(String wmp) {
		this.wmp = wmp;
	}

	public int getBufferDepth() {
		return bufferDepth;
	}

	public void setBufferDepth(int bufferDepth) {
		this.bufferDepth = bufferDepth;
	}

	public String getFontSmoothing() {
		return fontSmoothing;
	}

	public void setFontSmoothing(String fontSmoothing) {
		this.fontSmoothing = fontSmoothing;
	}

	public int getUpdateInterval() {
		return updateInterval;
	}

	public void setUpdateInterval(int updateInterval) {
		this.updateInterval = updateInterval;
	}

	public int getXdpi() {
		return xdpi;
	}

	public void setXdpi(int xdpi) {
		this.xdpi = xdpi;
	}

	public int getYdpi() {
		return ydpi;
	}

	public void setYdpi(int ydpi) {
		this.ydpi = ydpi;
	}

	public String getIePlugins() {
		return iePlugins;
	}

	public void setIePlugins(String iePlugins) {
		this.iePlugins = iePlugins;
	}

	public String getNetscapePlugins() {
		return netscapePlugins;
	}

	public void setNetscapePlugins(String netscapePlugins) {
		this.netscapePlugins = netscapePlugins;
	}

	/**
	 * Each parse method stores capture group 1 of the pattern kept under its key in the pattern
	 * bundle.
	 */
	private void parseCamera() {
		camera = getGroup(1, getPatternBundle().getString(CAMERA_PATTERN));
	}

	private void parseMicrophone() {
		microphone = getGroup(1, getPatternBundle().getString(
				MICROPHONE_PATTERN));
	}

	private void parseUserAgent() {
		userAgent = getGroup(1, getPatternBundle().getString(USERAGENT_PATTERN));
	}

	private void parsePlatform() {
		platform = getGroup(1, getPatternBundle().getString(PLATFORM_PATTERN));
	}

	private void parseOSCPU() {
		oscpu = getGroup(1, getPatternBundle().getString(OSCPU_PATTERN));
	}

	private void parseLanguage() {
		language = getGroup(1, getPatternBundle().getString(LANGUAGE_PATTERN));
	}

	private void parseTimeZone() {
		timeZone = getGroup(1, getPatternBundle().getString(TIMEZONE_PATTERN));
	}

	private void parseFonts() {
		fonts = getGroup(1, getPatternBundle().getString(FONTS_PATTERN));
	}

	private void parseVendor() {
		vendor = getGroup(1, getPatternBundle().getString(VENDOR_PATTERN));
	}

	private void parseVendorSubID() {
		vendorSubID = getGroup(1, getPatternBundle().getString(
				VENDORSUBID_PATTERN));
	}

	private void parseCookieEnabled() {
		cookieEnabled = getGroup(1, getPatternBundle().getString(
				COOKIE_ENABLED_PATTERN));
	}

	private void parseBuildID() {
		buildID = getGroup(1, getPatternBundle().getString(BUILDID_PATTERN));
	}

	/**
	 * The int fields use getGroupAsInt on group 1 in the same way as the string fields use
	 * getGroup.
	 */
	private void parseHeight() {
		height = getGroupAsInt(1, getPatternBundle().getString(HEIGHT_PATTERN));
	}

	private void parseAvailableHeight() {
		availableHeight = getGroupAsInt(1, getPatternBundle().getString(
				AVLHEIGHT_PATTERN));
	}

	private void parseWidth() {
		width = getGroupAsInt(1, getPatternBundle().getString(WIDTH_PATTERN));
	}

	private void parseAvailableWidth() {
		availableWidth = getGroupAsInt(1, getPatternBundle().getString(
				AVLWIDTH_PATTERN));
	}

	private void parseColorDepth() {
		colorDepth = getGroupAsInt(1, getPatternBundle().getString(
				COLOR_DEPTH_PATTERN));
	}

	private void parsePixelDepth() {
		pixelDepth = getGroupAsInt(1, getPatternBundle().getString(
				PIXEL_PATTERN));
	}

	private void parseBufferDepth() {
		bufferDepth = getGroupAsInt(1, getPatternBundle().getString(
				BUFFER_DEPTH_PATTERN));
	}

	private void parseXDPI() {
		xdpi = getGroupAsInt(1, getPatternBundle().getString(XDPI_PATTERN));
	}

	private void parseYDPI() {
		ydpi = getGroupAsInt(1, getPatternBundle().getString(YDPI_PATTERN));
	}

	private void parseFontSmoothing() {
		fontSmoothing = getGroup(1, getPatternBundle().getString(
				FONTSMOOTHING_PATTERN));
	}

	private void parseUpdateInterval() {
		updateInterval = getGroupAsInt(1, getPatternBundle().getString(
				UPDATEINTERVAL_PATTERN));
	}

	private void parseQuickTime() {
		quickTime = getGroup(1, getPatternBundle().getString(QUICKTIME_PATTERN));
	}

	private void parseShockwave() {
		shockWave = getGroup(1, getPatternBundle().getString(SHOCKWAVE_PATTERN));
	}

	private void parseFlash() {
		flash = getGroup(1, getPatternBundle().getString(FLASH_PATTERN));
	}

	private void parseWMP() {
		wmp = getGroup(1, getPatternBundle().getString(WMP_PATTERN));
	}

	private void parseDevalVR() {
		devalVR = getGroup(1, getPatternBundle().getString(DEVALVR_PATTERN));
	}

	private void parseSilverLight() {
		silverLight = getGroup(1, getPatternBundle().getString(
				SILVERLIGHT_PATTERN));
	}

	private void parseJavaVersion() {
		javaVersion = getGroup(1, getPatternBundle().getString(
				JAVAVERSION_PATTERN));
	}

	private void parseAddressBook() {
		addBook = getGroup(1, getPatternBundle().getString(ADDBOOK_PATTERN));
	}

	private void parseDesktopUpdate() {
		desktopUpdate = getGroup(1, getPatternBundle().getString(
				DESKTOPUPDATE_PATTERN));
	}

	private void parseDirectAnimation() {
		directAnimation = getGroup(1, getPatternBundle().getString(
				DIRECTANIMATION_PATTERN));
	}

	private void parseDAJavaCls() {
		daJavaCls = getGroup(1, getPatternBundle().getString(DAJAVACLS_PATTERN));
	}

	private void parseDirectShow() {
		directShow = getGroup(1, getPatternBundle().getString(
				DIRECTSHOW_PATTERN));
	}

	private void parseDHTMLDatabinding() {
		dhtmlDataBinding = getGroup(1, getPatternBundle().getString(
				DHTMLDATABINDING_PATTERN));
	}

	private void parseDHTMLJava() {
		dhtmlDBJava = getGroup(1, getPatternBundle().getString(
				DHTMLDBJAVA_PATTERN));
	}

	private void parseConnWizard() {
		connWizard = getGroup(1, getPatternBundle().getString(
				CONNWIZARD_PATTERN));
	}

	private void parseIEBrowser() {
		ieBrowser = getGroup(1, getPatternBundle().getString(
				IEBROWSER_PATTERN));
	}

	private void parseIEJavaCls() {
		ieJavaCls = getGroup(1, getPatternBundle().getString(IEJAVACLS_PATTERN));
	}

	private void parseIEHelp() {
		ieHelp = getGroup(1, getPatternBundle().getString(IEHELP_PATTERN));
	}

	private void parseIEHelpEngine() {
		ieHelpEngine = getGroup(1, getPatternBundle().getString(
				IEHELPENGINE_PATTERN));
	}

	private void parseNetMeeting() {
		netMeeting = getGroup(1, getPatternBundle().getString(
				NETMEETING_PATTERN));
	}

	private void parseBrowsingPack() {
		browsingPack = getGroup(1, getPatternBundle().getString(
				BROWSINGPACK_PATTERN));
	}

	private void parseOutlook() {
		outlook = getGroup(1, getPatternBundle().getString(OUTLOOK_PATTERN));
	}

	private void parseTaskScheduler() {
		taskScheduler = getGroup(1, getPatternBundle().getString(
				TASKSCHEDULER_PATTERN));
	}

	private void parseMSVirtualMachine() {
		msVirtualMachine = getGroup(1, getPatternBundle().getString(
				MSVIRTUALMACHINE_PATTERN));
	}

	private void parseConnectionType() {
		connType = getGroup(1, getPatternBundle().getString(CONNTYPE_PATTERN));
	}

	private void parseVBScript() {
		vbScript = getGroup(1, getPatternBundle().getString(VBSCRIPT_PATTERN));
	}

	private void parseJSVersion() {
		jsVersion = getGroup(1, getPatternBundle()
				.getString(JSVERSION_PATTERN));
	}

	/**
	 * The common plugins are always parsed. The IE-specific fields are set only inside
	 * parseIEPlugins, and they stay null when no IE plugin data is found.
	 */
	private void parsePlugins() {
		parseCommonPlugins();
		parseNetscapePlugins();
		parseIEPlugins();
	}

	private void parseCommonPlugins() {
		parseQuickTime();
		parseShockwave();
		parseFlash();
		parseWMP();
		parseDevalVR();
		parseSilverLight();
		parseJavaVersion();
		parseJSVersion();

	}

	private void parseNetscapePlugins() {
		netscapePlugins = getGroup(1, getPatternBundle().getString(
				NETSCAPE_PLUGIN_PATTERN));
	}

	private void parseIEPlugins() {
		iePlugins = getGroup(1, getPatternBundle().getString(IE_PLUGIN_PATTERN));
		// IE-specific components are only parsed when IE plugin data is present
		if (DNAUtil.isAvailable(iePlugins)) {
			parseAddressBook();
			parseDesktopUpdate();
			parseDirectAnimation();
			parseDAJavaCls();
			parseDirectShow();
			parseDHTMLDatabinding();
			parseDHTMLJava();
			parseConnWizard();
			parseIEBrowser();
			parseIEJavaCls();
			parseIEHelp();
			parseIEHelpEngine();
			parseNetMeeting();
			parseBrowsingPack();
			parseOutlook();
			parseTaskScheduler();
			parseMSVirtualMachine();
			parseConnectionType();
			parseVBScript();
		}
	}
	
	public String getMfpHash() {
		return mfpHash;
	}

	public void setMfpHash(String mfpHash) {
		this.mfpHash = mfpHash;
	}

	public String getStaticMFP() throws DNAException {
		
		// Only available values are passed through adjustLength, with widths 10, 5, 5 and 32 and
		// fill "#". An unavailable value is appended as it is, so a null appears as the text
		// "null" in the concatenation.
		String paddedPlatform = DNAUtil.isAvailable(platform) ? DNAUtil.adjustLength(platform,PLATFORM_SIZE,PADDED_CHARACTER):platform;
		String paddedLanguage = DNAUtil.isAvailable(language) ? DNAUtil.adjustLength(language,LANGUAGE_SIZE,PADDED_CHARACTER):language;
		String paddedTimezone = DNAUtil.isAvailable(timeZone) ? DNAUtil.adjustLength(timeZone,TIMEZONE_SIZE,PADDED_CHARACTER):timeZone;
		String paddedFonts = DNAUtil.isAvailable(fonts) ? DNAUtil.adjustLength(fonts,FONTS_SIZE,PADDED_CHARACTER):fonts;
		
		String staticMFP = paddedPlatform+paddedLanguage+paddedTimezone+paddedFonts;
		
		// Lowercasing before encryption makes the result independent of the letter case the client
		// reported.
		return getEncodedEncryptedValue(staticMFP.toLowerCase());
	}
	
	public String getFixedDevice() throws DNAException {
		
		// A missing microphone yields 16 'X' characters, the same length as an encoded hash from
		// getEncodedHash, so the result has one width whether or not the value was reported.
		return DNAUtil.isAvailable(microphone)? getEncodedHash(microphone):UNAVAILABLE_HASH;
	}

	/**
	 * Joins five values in the order height, available height, width, available width and colour
	 * depth. Each is passed through adjustLength with DISPLAY_VALUE_LENGTH and fill "0", and a
	 * value that was not parsed contributes 0. Keep the order, because callers get one combined
	 * string.
	 */
	public String getDisplay() {
		String display = "";
		
		display = display + DNAUtil.adjustLength(height+"", DISPLAY_VALUE_LENGTH, PADDED_NUMBER);
		display = display + DNAUtil.adjustLength(availableHeight+"", DISPLAY_VALUE_LENGTH, PADDED_NUMBER);
		display = display + DNAUtil.adjustLength(width+"", DISPLAY_VALUE_LENGTH, PADDED_NUMBER);
		display = display + DNAUtil.adjustLength(availableWidth+"", DISPLAY_VALUE_LENGTH, PADDED_NUMBER);
		display = display + DNAUtil.adjustLength(colorDepth+"", DISPLAY_VALUE_LENGTH, PADDED_NUMBER);
		
		return display;
	}

	public String getFFDevices() throws DNAException {
		
		// Same fallback as in getFixedDevice: 16 'X' characters keep the width equal to that of an
		// encoded 12-byte hash.
		return DNAUtil.isAvailable(camera)? getEncodedHash(camera):UNAVAILABLE_HASH;
	}

	/**
	 * Uses the same 12-byte truncation as getEncodedHash, so the result is 16 Base64 characters.
	 */
	public String getEncodedHashOfVariableMFP() throws DNAException {
		
		return getEncodedHash(getVariableMFP());
	}

	/**
	 * Builds the string hashed by getEncodedHashOfVariableMFP. Fields are joined in this fixed
	 * order with nothing between them, so reordering, adding or removing a field changes every
	 * hash computed from it. A string field that was never set adds the literal text "null", and
	 * an int field adds its decimal form, e.g. a pixelDepth of 24 adds "24".
	 */
	private String getVariableMFP() {
		String variableMFP = "";
		
		variableMFP = variableMFP + userAgent;
		variableMFP = variableMFP + vendor;
		
		variableMFP = variableMFP + vendorSubID;
		variableMFP = variableMFP + buildID;
		variableMFP = variableMFP + cookieEnabled;
		variableMFP = variableMFP + oscpu;

		variableMFP = variableMFP + pixelDepth;
		variableMFP = variableMFP + bufferDepth;
		variableMFP = variableMFP + xdpi;
		variableMFP = variableMFP + ydpi;
		variableMFP = variableMFP + fontSmoothing;
		variableMFP = variableMFP + updateInterval;
		
		variableMFP = variableMFP + quickTime;
		variableMFP = variableMFP + shockWave;
		variableMFP = variableMFP + flash;
		variableMFP = variableMFP + wmp;

		variableMFP = variableMFP + devalVR;
		variableMFP = variableMFP + silverLight;
		variableMFP = variableMFP + javaVersion;
		variableMFP = variableMFP + jsVersion;
		variableMFP = variableMFP + netscapePlugins;
		variableMFP = variableMFP + iePlugins;
		
		return variableMFP;
	}
	

}
