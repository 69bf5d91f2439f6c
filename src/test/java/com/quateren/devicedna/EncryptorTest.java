/*
 * Checks that Encryptor with the project key gives back the text it encrypted, and that empty
 * input gives empty output both ways.
 */
package com.quateren.devicedna;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncryptorTest {

	@Test
	public void decryptGivesTheEncryptedTextBack() throws Exception {
		Encryptor encryptor = new Encryptor(DNAConstants.ENCRYPTOR_KEY);
		String text = "#####win32en-us#-330";
		assertEquals(text, encryptor.decryptString(encryptor.encryptString(text)));
	}

	@Test
	public void emptyTextGivesEmptyResult() throws Exception {
		Encryptor encryptor = new Encryptor(DNAConstants.ENCRYPTOR_KEY);
		// Empty text encrypts to zero bytes.
		assertEquals(0, encryptor.encryptString("").length);
		assertEquals("", encryptor.decryptString(new byte[0]));
	}
}
