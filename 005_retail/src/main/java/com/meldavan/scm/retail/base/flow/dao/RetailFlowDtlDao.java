/*
 * Hibernate DAO registered as retailFlowDtlDao for RetailFlowDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RetailFlowDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.flow.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retailFlowDtlDao")
public class RetailFlowDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetailFlowDtlDao.class);

	@Override
	public Class getEntityClass() {
		return RetailFlowDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
