/*
 * Hibernate DAO registered as retDeviceDtlDao for RetDeviceDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RetDeviceDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.device.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.device.domain.RetDeviceDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retDeviceDtlDao")
public class RetDeviceDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetDeviceDtlDao.class);

	@Override
	public Class getEntityClass() {
		return RetDeviceDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
