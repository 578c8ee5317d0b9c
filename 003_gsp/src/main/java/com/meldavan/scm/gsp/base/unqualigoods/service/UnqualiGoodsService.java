/*
 * Server-side transactional service for unqualified-goods notices. Its one operation, confirm,
 * locks the stored row, records the current user's employee id as approver, sets the approval flag
 * to 1 and writes the row back through the injected DAO.
 */
package com.meldavan.scm.gsp.base.unqualigoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;
import com.meldavan.scm.gsp.service.GspService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("unqualiGoodsService")
@Transactional
public class UnqualiGoodsService extends GspService {
	private EOTDao dao ;

	public EOTDao getDao(){
		return dao ;
	}

	/**
	 * The DAO bean named unqualiGoodsDao is injected here, and confirm writes through getDao().
	 */
	@Autowired
	@Qualifier("unqualiGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Reloads the row by unqualifyid with SELECT ... FOR UPDATE, so two confirms of the same row
	 * run one after the other. Only the argument's id is read; the reloaded entity is what gets
	 * updated and returned.
	 */
	public UnqualiGoods confirm(UnqualiGoods unqualiGoods)throws Exception{
		String sql = "select * from gsp_goods_unqualified t where t.unqualifyid=:unqualifyid for update";
		Map paramsMap = new HashMap();
		paramsMap.put("unqualifyid", unqualiGoods.getUnqualifyid());
		UnqualiGoods selectForObject = (UnqualiGoods)this.selectForObject(sql, paramsMap, UnqualiGoods.class);
		selectForObject.setAppmanid(getUser().getEmployeeId());
		// An appflag of 1 is the value UnqualiGoodsTableForm.canModify treats as no longer
		// editable.
		selectForObject.setAppflag(1l);
		this.getDao().update(selectForObject);
		
		return selectForObject;
		
	}
    
	private Logger logger = LoggerFactory.getLogger(UnqualiGoodsService.class);
}
