/*
 * Hibernate DAO registered as proxiesOutOrderDao for ProxiesOutOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProxiesOutOrderService,
 * which asks for it by name.
 */
package com.meldavan.scm.st.order.proxiesoutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proxiesOutOrderDao")
public class ProxiesOutOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProxiesOutOrderDao.class);

	@Override
	public Class getEntityClass() {
		return ProxiesOutOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
