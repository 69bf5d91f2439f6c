package com.quateren.devicedna;

public class DNACompactForm implements DNAConstants {

	String version;
	int VSTART = 0;
	int VEND = VSTART + VERSION_LENGTH;

	String mac;
	int MSTART = VEND;
	int MEND = MSTART + MAC_LENGTH;

	String staticMFP;
	int SMSTART = MEND;
	int SMEND = SMSTART + STATICMFP_LENGTH;

	String fixedDevice;
	int FDSTART = SMEND;
	int FDEND = FDSTART + FIXED_DEVICE_LENGTH;

	String mesc;
	int MESCSTART = FDEND;
	int MESCEND = MESCSTART + MESC_LENGTH;

	String display;
	int DSTART = MESCEND;
	int DEND = DSTART + DISPLAY_LENGTH;

	String flipFlopDevice;
	int FFSTART = DEND;
	int FFEND = FFSTART + FLIPFLOP_DEVICE_LENGTH;

	String externalIP;
	int EIPSTART = FFEND;
	int EIPEND = EIPSTART + EXTERNALIP_LENGTH;

	String internalIP;
	int IIPSTART = EIPEND;
	int IIPEND = IIPSTART + INTERNALIP_LENGTH;

	String variableMFP;
	int VMSTART = IIPEND;
	int VMEND = VMSTART + VARIABLE_MFP_LENGTH;

	public DNACompactForm(String compactForm) {

		this.version = compactForm.substring(VSTART, VEND);
		this.mac = compactForm.substring(MSTART, MEND);
		this.staticMFP = compactForm.substring(SMSTART, SMEND);
		this.fixedDevice = compactForm.substring(FDSTART, FDEND);
		this.mesc = compactForm.substring(MESCSTART, MESCEND);
		this.display = compactForm.substring(DSTART, DEND);
		this.flipFlopDevice = compactForm.substring(FFSTART, FFEND);
		this.externalIP = compactForm.substring(EIPSTART, EIPEND);
		this.internalIP = compactForm.substring(IIPSTART, IIPEND);
		this.variableMFP = compactForm.substring(VMSTART, VMEND);
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public String getExternalIP() {
		return externalIP;
	}

	public void setExternalIP(String externalIP) {
		this.externalIP = externalIP;
	}

	public String getFixedDevice() {
		return fixedDevice;
	}

	public void setFixedDevice(String fixedDevice) {
		this.fixedDevice = fixedDevice;
	}

	public String getFlipFlopDevice() {
		return flipFlopDevice;
	}

	public void setFlipFlopDevice(String flipFlopDevice) {
		this.flipFlopDevice = flipFlopDevice;
	}

	public String getInternalIP() {
		return internalIP;
	}

	public void setInternalIP(String internalIP) {
		this.internalIP = internalIP;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getMesc() {
		return mesc;
	}

	public void setMesc(String mesc) {
		this.mesc = mesc;
	}

	public String getStaticMFP() {
		return staticMFP;
	}

	public void setStaticMFP(String staticMFP) {
		this.staticMFP = staticMFP;
	}

	public String getVariableMFP() {
		return variableMFP;
	}

	public void setVariableMFP(String variableMFP) {
		this.variableMFP = variableMFP;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
