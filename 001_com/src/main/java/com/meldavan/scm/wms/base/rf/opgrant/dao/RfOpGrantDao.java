/*
 * Hibernate DAO registered as rfOpGrantDao for RfOpGrant; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for RfOpGrantService, which asks for it by name.
 */
package com.meldavan.scm.wms.base.rf.opgrant.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("rfOpGrantDao")
public class RfOpGrantDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RfOpGrantDao.class);

	@Override
	public Class getEntityClass() {
		return RfOpGrant.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
