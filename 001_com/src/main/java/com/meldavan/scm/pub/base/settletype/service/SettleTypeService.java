/*
 * Spring-managed, transactional service that reads settlement types through the DAO bean qualified
 * as settleTypeDao. Any failure is turned into a platform exception.
 */
package com.meldavan.scm.pub.base.settletype.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.service.PubService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("settleTypeService")
@Transactional
public class SettleTypeService extends PubService {
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The DAO is injected through this setter by bean name. getSettleType reads it through getDao,
	 * so the DAO must be set before any query.
	 */
	@Autowired
	@Qualifier("settleTypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(SettleTypeService.class);
	
	/**
	 * 获取结算方法列表
	 * @return
	 */
	public List<SettleType> getSettleType(){
		try {
			String hql = "from SettleType";
			// The HQL has no where clause, so every SettleType row is loaded at once, with no
			// paging.
			List<SettleType> settleTypeList = getDao().executeHqlSelect(hql);
			return settleTypeList;
			}catch (Exception e) {
				e.printStackTrace();
				// Any exception, checked or unchecked, is printed and then replaced by an
				// EOTException with a fixed message. The original exception is not attached, so
				// callers see only that message.
				throw new EOTException("查询结算方式失败");
			}
	
	
	
	}
	
	
}
