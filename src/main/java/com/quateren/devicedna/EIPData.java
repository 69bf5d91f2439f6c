/*
 * Keeps the external IP bucket text unchanged and converts it to hex for the compact form.
 */
package com.quateren.devicedna;

public class EIPData extends BucketData {

	private String externalIP;
	
	
	public EIPData (String bucketData){
		super(bucketData);
		init();
	}
	
	public void init(){
		parseExternalIP();
	}
	
	private void parseExternalIP(){
		this.externalIP = this.rawData;
	}

	public String getExternalIP() {
		return externalIP;
	}

	public void setExternalIP(String externalIP) {
		this.externalIP = externalIP;
	}
	
	public String getExternalIPAsHex() {
		return DNAUtil.ipToHex(this.externalIP);
	}
}
