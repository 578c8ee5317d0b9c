/*
 * Hibernate DAO registered as proxiesInOrderDao for ProxiesInOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProxiesInOrderService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.order.proxiesinorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proxiesInOrderDao")
public class ProxiesInOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProxiesInOrderDao.class);

	@Override
	public Class getEntityClass() {
		return ProxiesInOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
