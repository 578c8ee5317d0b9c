/*
 * Hibernate DAO registered as retDeviceDao for RetDevice; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for RetDeviceService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.device.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.device.domain.RetDevice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retDeviceDao")
public class RetDeviceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetDeviceDao.class);

	@Override
	public Class getEntityClass() {
		return RetDevice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
