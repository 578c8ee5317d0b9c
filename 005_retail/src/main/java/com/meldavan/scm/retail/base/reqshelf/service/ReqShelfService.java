/*
 * Transactional service that sets a shelf's usestatus from a start/stop command. It reloads the
 * shelf by posid through the dao injected as reqShelfDao. It sets usestatus to 1 for "start" or 0
 * for "stop", saves it, and returns the reloaded entity. Any other type, including null, returns
 * the reloaded shelf unchanged.
 */
package com.meldavan.scm.retail.base.reqshelf.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("reqShelfService")
@Transactional
public class ReqShelfService extends RetailService{
	

	private EOTDao dao;
	
	private Logger logger = LoggerFactory.getLogger(ReqShelfService.class);
	
	/**
	 * 查询dao层
	 * @return
	 */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * 设置dao层
	 */
	@Autowired
	@Qualifier("reqShelfDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	//货架启用停止操作
	public ReqShelf  changeUsestatus(ReqShelf reqShelf,String type) throws Exception {
		 //查询货架是否存在信息
        Long  posid = reqShelf.getPosid();
        // The parameter is replaced by the stored row, so only posid is taken from the caller's
        // entity. This lookup runs before the try, so an exception from it propagates without
        // being wrapped.
        reqShelf =(ReqShelf) getDao().findByPK(ReqShelf.class, "posid", posid);
        try {
        	if(reqShelf == null){
        		// A missing row becomes an EOTException that names the posid; the action passes
        		// this message through to the client.
        		throw new EOTException("没有找到ID为" + posid + "的货位信息");
        	}
        	// The literal is on the left of equals, so a null type takes neither branch and skips
        	// the update.
        	if("start".equals(type)){
        		//启用 将usestatus 设置 1
        		reqShelf.setUsestatus(1L);
        		this.getDao().update(reqShelf);
        	}else if("stop".equals(type)) {
        		//停用  将usestatus 设置 0
        		reqShelf.setUsestatus(0L);
        		this.getDao().update(reqShelf);
        	}
            return reqShelf;
            
        } catch (Exception e1) {
            // Inside the try, callers only ever see EOTException: EOTExceptions are rethrown as
            // they are, and anything else, such as an update failure, is replaced by a generic
            // one.
            if (e1 instanceof EOTException) {
                throw e1;
            } else {
                throw new EOTException("改变状态失败失败");
            }
        }
    }
	
}
