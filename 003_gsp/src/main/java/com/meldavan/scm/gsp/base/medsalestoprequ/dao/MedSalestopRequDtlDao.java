/*
 * Hibernate DAO registered as medSalestopRequDtlDao for MedSalestopRequDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedSalestopRequDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medSalestopRequDtlDao")
public class MedSalestopRequDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedSalestopRequDtlDao.class);

	@Override
	public Class getEntityClass() {
		return MedSalestopRequDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
