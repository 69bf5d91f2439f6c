package com.quateren.devicedna;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.engines.BlowfishEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.PaddedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Base64;

public class Encryptor {
  private BufferedBlockCipher cipher;
  private KeyParameter key;

  public Encryptor(byte[] key) {
    // setup padded Blowfish CBC cipher and key
    CBCBlockCipher cbc = new CBCBlockCipher(new BlowfishEngine());
    cipher = new PaddedBlockCipher(cbc);
    this.key = new KeyParameter(key);
  }
  
  public Encryptor(String key){
	 this(key.getBytes()); 
  }

  private byte[] callCipher(byte[] data)
      throws CryptoException {
    // create a temporary buffer to decode into (it'll include padding)
    int size = cipher.getOutputSize(data.length);
    byte[] result = new byte[size];
    int olen = cipher.processBytes(data, 0, data.length, result, 0);

    // do final
    olen += cipher.doFinal(result, olen);

    // we now remove any padding from the final result
    if (olen < size) {
      byte[] tmp = new byte[olen];
      System.arraycopy(result, 0, tmp, 0, olen);
      result = tmp;
    }

    return result;
  }

  /*
   * encrypt - byte[] version
   */
  public synchronized byte[] encrypt(byte[] data)
      throws CryptoException {
    if (data == null || data.length == 0) {
      return new byte[0];
    }

    cipher.init(true, key);
    return callCipher(data);
  }

  /*
   * encrypt - String version
   */
  public byte[] encryptString(String data)
      throws CryptoException {
    if (data == null || data.length() == 0) {
      return new byte[0];
    }
  return encrypt(data.getBytes());
  }

  /*
   * decrypt - byte[] version
   */
  public synchronized byte[] decrypt(byte[] data)
      throws CryptoException {
    if (data == null || data.length == 0) {
      return new byte[0];
    }

    cipher.init(false, key);
    return callCipher(data);
  }

  /*
   * decrypt - String version
   */
  public String decryptString(byte[] data)
      throws CryptoException {
    if (data == null || data.length == 0) {
      return "";
    }
    return new String(decrypt(data));
  }

  public static void main(String[] args) throws CryptoException {
    Encryptor e = new Encryptor(DNAConstants.ENCRYPTOR_KEY.getBytes());
    String data = "#####Win32en-US#-330".toLowerCase();
    
    System.out.println("raw input data length : " + data.length());
    byte[] eData = e.encryptString(data);
    System.out.println("raw encrypted data length:" + eData.length);
    String encodedData = new String(Base64.encode(eData));
    System.out.println("encoded data length :" + encodedData.length());
    System.out.println("encoded data :" + encodedData);
  }
}
