/*
 * Hibernate DAO registered as rfOpGrantDtlDao for RfOpGrantDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for RfOpGrantDtlService, which asks for it by name.
 */
package com.meldavan.scm.wms.base.rf.opgrant.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrantDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("rfOpGrantDtlDao")
public class RfOpGrantDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RfOpGrantDtlDao.class);

	@Override
	public Class getEntityClass() {
		return RfOpGrantDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
