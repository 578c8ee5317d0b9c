/*
 * Hibernate DAO registered as receiveDetailDao for ReceiveDetail; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReceiveDetailService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.receive.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.receive.domain.ReceiveDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("receiveDetailDao")
public class ReceiveDetailDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReceiveDetailDao.class);

	@Override
	public Class getEntityClass() {
		return ReceiveDetail.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
