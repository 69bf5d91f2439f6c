/*
 * Holds one bucket value as an internal IP: after the superclass constructor runs, init copies
 * rawData unchanged into internalIP, readable directly or as hex via DNAUtil.
 */
package com.quateren.devicedna;

public class IIPData extends BucketData {
    
    private String internalIP;

    
    public IIPData(String bucketData) {
        super(bucketData);
        init();
    }

    public void init() {
        parseInternalIP();
    }


    private void parseInternalIP() {
        internalIP = rawData;
    }

    public String getInternalIP() {
        return internalIP;
    }

    public void setInternalIP(String internalIP) {
        this.internalIP = internalIP;
    }
    
    public String getInternalIPAsHex(){
        return DNAUtil.ipToHex(internalIP);
    }

}
