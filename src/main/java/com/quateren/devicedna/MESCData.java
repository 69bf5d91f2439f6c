package com.quateren.devicedna;

import java.util.StringTokenizer;

public class MESCData extends BucketData{

    public static final String MAX_ITERATIONS = "MaxIterations";
    public static final String CALIBRATION_DURATION = "CalibrationDuration";
    public static final String INTERVAL_DELAY = "IntervalDelay";
    public static final String LOWER_BOUND = "LowerBound";
    public static final String UPPER_BOUND = "UpperBound";
    public static final String ANONYMITY_INDEX = "AnonymityIndex";
    
    private static final String MESCKEY = "mesc";

    int mescData;
    String mescDetailed;
  

    public MESCData(String bucketData) {
        super(bucketData);
        init();
    }

    public void init() {
        parseMESC();
    }

    private void parseMESC() {
        mescDetailed = rawData;
        mescData = getAverageMesc();

    }

    /**
     * Averages the integer values of every "mesc" entry in the semicolon-separated detail string;
     * a null detail also yields 0.
     */
    private int getAverageMesc(){
        int totalMesc=0;
        int mescCount=0;
        int mescAverage=0;

        try {
            
            StringTokenizer tokenizer = new StringTokenizer(mescDetailed, PAIR_DELIMITER);
            if (tokenizer != null) {
                while (tokenizer.hasMoreTokens()) {

                    String keyValueToken = tokenizer.nextToken();
                    String[] keyValue = keyValueToken.split(KEY_VALUE_DELIMITER);
                    // Tokens without exactly one '=' are skipped; the key is compared untrimmed,
                    // and only the value is trimmed.
                    if (keyValue != null && keyValue.length == 2) {
                        String key = keyValue[0];
                        if (MESCKEY.equals(key)) {
                            String mescValue = keyValue[1] != null ? keyValue[1].trim() : "";
                            try {
                                int mescInt = Integer.parseInt(mescValue);
                                totalMesc += mescInt;
                                mescCount++;
                            } catch (Throwable e) {
                                // has to be numeric
                            }
                        }
                    }
                }
            }
            // With no valid entries 0f / 0 is NaN, which Math.round turns into 0.
            mescAverage = Math.round((float) totalMesc / mescCount);
        } catch (Throwable e) {
       //parsingError
        }

        return mescAverage;
    }

    public int getMescData() {
        return mescData;
    }

    public void setMescData(int mescData) {
        this.mescData = mescData;
    }

    public String getMescDetailed() {
        return mescDetailed;
    }

    /**
     * Does not recompute mescData, so the average can differ from this text.
     */
    public void setMescDetailed(String mescDetailed) {
        this.mescDetailed = mescDetailed;
    }
    
    
    
    
}
