/*
 * Holds one bucket value as a MAC address: after the superclass constructor runs, init copies
 * rawData unchanged into macAddress, which callers can read or replace.
 */
package com.quateren.devicedna;

public class MACData extends BucketData {
    
    private String macAddress;

    
    public MACData(String bucketData) {
        super(bucketData);
        init();
    }

    public void init() {
        parseMacAddress();
    }
    
   

    private void parseMacAddress() {
        macAddress = rawData;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
    
   

}
