/*
 * Hibernate DAO registered as returnApproveDao for ReturnApprove; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReturnApproveService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.returnapprove.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("returnApproveDao")
public class ReturnApproveDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReturnApproveDao.class);

	@Override
	public Class getEntityClass() {
		return ReturnApprove.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
