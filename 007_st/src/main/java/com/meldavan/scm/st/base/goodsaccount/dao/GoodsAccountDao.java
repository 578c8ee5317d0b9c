/*
 * Hibernate DAO registered as goodsAccountDao for GoodsAccount; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsAccountService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.base.goodsaccount.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsAccountDao")
public class GoodsAccountDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsAccountDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsAccount.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
