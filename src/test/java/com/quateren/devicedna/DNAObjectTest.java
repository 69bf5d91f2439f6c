/*
 * Builds compact forms from one sample DNA in brace and JSON layouts and reads them back through
 * DNACompactForm. The tests check each fixed-width field, the placeholders for unavailable or
 * error items and the encrypted static MFP part. They also check that building MFPData before
 * DNAUtil is set up leaves the result unchanged.
 */
package com.quateren.devicedna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;

import org.bouncycastle.util.encoders.Base64;
import org.junit.Test;

public class DNAObjectTest implements DNAConstants {

	static final String BRACE_DNA = "VERSION{1}MAC{001A2B3C4D5E}EIP{203.0.113.7}IIP{192.168.1.20}"
			+ "MFP{camera{Integrated Webcam}microphone{Realtek Mic}platform{Win32}language{en-US}"
			+ "timeZone{-330}fonts{Arial,Verdana}height{1080}availableHeight{1040}width{1920}"
			+ "availableWidth{1920}colorDepth{24}javaVersion{1.8}}MESC{mesc=12;mesc=14}";

	static final String JSON_DNA = "{\"VERSION\":\"1\",\"MAC\":\"001A2B3C4D5E\",\"EIP\":\"203.0.113.7\","
			+ "\"IIP\":\"192.168.1.20\",\"MFP\":{\"camera\":\"Integrated Webcam\",\"microphone\":\"Realtek Mic\","
			+ "\"platform\":\"Win32\",\"language\":\"en-US\",\"timeZone\":\"-330\",\"fonts\":\"Arial,Verdana\","
			+ "\"height\":\"1080\",\"availableHeight\":\"1040\",\"width\":\"1920\",\"availableWidth\":\"1920\","
			+ "\"colorDepth\":\"24\",\"javaVersion\":\"1.8\"},\"MESC\":\"mesc=12;mesc=14\"}";

	@Test
	public void braceFormatGivesCompactFormThatReadsBack() throws Exception {
		String compactForm = new DNAObject(BRACE_DNA, "1").getCompactForm();
		// For this sample the compact form is a fixed-width string of 189 characters.
		assertEquals(189, compactForm.length());

		DNACompactForm form = new DNACompactForm(compactForm);
		assertEquals("001", form.getVersion());
		// The 12-digit MAC is padded on the left with '#' to 16 characters.
		assertEquals("####001A2B3C4D5E", form.getMac());
		assertEquals("cb007107", form.getExternalIP());
		assertEquals("c0a80114", form.getInternalIP());
		// Height 1080, available height 1040, width 1920 and available width 1920 stay as they
		// are, while colour depth 24 is padded to 0024.
		assertEquals("10801040192019200024", form.getDisplay());
		// The mean of mesc 12 and 14 is 13, left-padded with zeros to ten digits.
		assertEquals("0000000013", form.getMesc());
		for (String hash : new String[] { form.getFixedDevice(), form.getFlipFlopDevice(), form.getVariableMFP() }) {
			assertEquals(16, hash.length());
			assertNotEquals(UNAVAILABLE_HASH, hash);
		}
	}

	@Test
	public void jsonFormatGivesTheSameCompactForm() throws Exception {
		String brace = new DNAObject(BRACE_DNA, "1").getCompactForm();
		assertEquals(brace, new DNAObject(JSON_DNA, "0").getCompactForm());
	}

	@Test
	public void unavailableItemsGivePlaceholders() throws Exception {
		// Only VERSION is usable here, since MAC is undefined and every other bucket is absent.
		DNACompactForm form = new DNACompactForm(new DNAObject("VERSION{1}MAC{undefined}", "1").getCompactForm());
		assertEquals(UNAVAILABLE_HASH, form.getMac());
		assertEquals(UNAVAILABLE_STATIC_MFP, form.getStaticMFP());
		assertEquals(UNAVAILABLE_HASH, form.getFixedDevice());
		assertEquals("0000000000", form.getMesc());
		assertEquals(UNAVAILABLE_DISPLAY, form.getDisplay());
		assertEquals(UNAVAILABLE_HASH, form.getFlipFlopDevice());
		assertEquals(UNAVAILABLE_IP, form.getExternalIP());
		assertEquals(UNAVAILABLE_IP, form.getInternalIP());
		assertEquals(UNAVAILABLE_HASH, form.getVariableMFP());
	}

	@Test
	public void staticMFPDecryptsWithTheProjectKey() throws Exception {
		DNACompactForm form = new DNACompactForm(new DNAObject(BRACE_DNA, "1").getCompactForm());
		byte[] encrypted = Base64.decode(form.getStaticMFP());
		// The decrypted text holds platform, language, time zone and fonts, lowercased and
		// '#'-padded.
		assertEquals("#####win32en-us#-330###################arial,verdana",
				new Encryptor(ENCRYPTOR_KEY).decryptString(encrypted));
	}

	@Test
	public void errorTextAtBucketStartGivesPlaceholder() throws Exception {
		String dna = "VERSION{1}MAC{Error: none}EIP{Error: blocked}IIP{192.168.1.20}";
		DNACompactForm form = new DNACompactForm(new DNAObject(dna, "1").getCompactForm());
		assertEquals(UNAVAILABLE_HASH, form.getMac());
		assertEquals(UNAVAILABLE_IP, form.getExternalIP());
		// Bucket values starting with Error give placeholders, while the valid IIP still converts.
		assertEquals("c0a80114", form.getInternalIP());
	}

	@Test
	public void mfpDataBeforeFirstDNAObjectDoesNotBreakIt() throws Exception {
		// Sets DNAUtil's static singleton and output format to null, so the MFPData below is built
		// with neither of them set.
		for (String name : new String[] { "instance", "outputFormat" }) {
			Field field = DNAUtil.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
		new MFPData("platform{Win32}");
		assertEquals(189, new DNAObject(BRACE_DNA, "1").getCompactForm().length());
	}
}
