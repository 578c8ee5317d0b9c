/*
 * Hibernate DAO registered as retLossOrderDtlDao for StLossOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RetLossOrderDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.retailloss.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retLossOrderDtlDao")
public class RetLossOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetLossOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return StLossOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
