/*
 * Checked exception thrown for unknown bucket names and an empty bucket list.
 */
package com.quateren.devicedna;

public class DNAException extends java.lang.Exception {
	private static final long serialVersionUID = 1L;

	public DNAException(String message) {
		super(message);
	}

	public DNAException(String s, Throwable cause) {
		super(s, cause);
	}

}
