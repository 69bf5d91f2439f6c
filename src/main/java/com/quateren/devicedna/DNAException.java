package com.quateren.devicedna;

public class DNAException extends Exception {
	private static final long serialVersionUID = 1L;

	public DNAException(String message) {
		super(message);
	}

	public DNAException(String message, Throwable cause) {
		super(message, cause);
	}

}
