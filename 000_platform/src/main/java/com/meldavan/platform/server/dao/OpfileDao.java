/*
 * Registers a Spring bean named opfileDao that gives the base DAO the Opfile entity class and this
 * class's own static logger.
 */
package com.meldavan.platform.server.dao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import com.meldavan.platform.util.filemanage.domain.Opfile;

/**
 * 电子档案（eot_efiles_op_file）的 DAO
 */
@Component("opfileDao")
public class OpfileDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(OpfileDao.class);

	@Override
	public Class getEntityClass() {
		return Opfile.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
