/*
 * Holds static SLF4J loggers looked up by fixed names, so callers write to set channels. The error
 * helpers send throwables to the error logger, with an empty or given message, and info writes to
 * the pro logger.
 */
package com.fendatia.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Glog {
	public final static Logger error = LoggerFactory.getLogger("error");
	public final static Logger sql = LoggerFactory.getLogger("sql");
	public final static Logger access = LoggerFactory.getLogger("access");
	public final static Logger dev = LoggerFactory.getLogger("dev");
	public final static Logger pro = LoggerFactory.getLogger("pro");

	public static void error(Throwable tx) {
		error.error("", tx);
	}

	public static void error(String msg, Throwable tx) {
		error.error(msg, tx);
	}

	public static void info(String pattern, Object... args) {
		pro.info(pattern, args);
	}

}
