/*
 * Hibernate DAO registered as retailFlowDocDao for RetailFlowDoc; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RetailFlowDocService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.flow.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retailFlowDocDao")
public class RetailFlowDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetailFlowDocDao.class);

	@Override
	public Class getEntityClass() {
		return RetailFlowDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
