/*
 * Hibernate DAO registered as receiveGoodsTmpDao for ReceiveGoodsTmp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ReceiveGoodsTmpService,
 * which asks for it by name.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("receiveGoodsTmpDao")
public class ReceiveGoodsTmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReceiveGoodsTmpDao.class);

	@Override
	public Class getEntityClass() {
		return ReceiveGoodsTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
